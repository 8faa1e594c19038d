package events;

/**
 * A message posted on the app's event bus (org.greenrobot.eventbus.EventBus): a type code and an
 * optional payload. Screens read the code through getType() or getCode(); both return the same int.
 */
public class BusEvent {

    private final int type;
    private final Object data;

    public BusEvent(int type) {
        this(type, null);
    }

    public BusEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
