// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package navigator;

/** Where one tab title sits in the strip, and where its text sits inside it (in pixels). */
public class TabPosition {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
