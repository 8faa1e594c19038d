package listener;

import android.view.MotionEvent;

/**
 * Sees the web view's touch events first; returning true consumes the event.
 */
public interface TouchEventListener {

    boolean onTouchEvent(MotionEvent event);
}
