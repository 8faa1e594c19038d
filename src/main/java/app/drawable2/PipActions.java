/*
 * Static factory that wraps an icon, title, content description and pending intent into a
 * RemoteAction, the type used for picture-in-picture window actions.
 */
package app.drawable2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public abstract class PipActions {

    public static RemoteAction createAction(Icon icon,
                                            CharSequence title,
                                            CharSequence contentDescription,
                                            PendingIntent intent) {
        RemoteAction action = new RemoteAction(icon, title, contentDescription, intent);
        return action;
    }
}
