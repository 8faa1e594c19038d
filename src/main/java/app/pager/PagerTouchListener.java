/*
 * Watches touches on the paged RecyclerView to decide whether its parent may take over the
 * gesture, without consuming any event itself. A down event records the pointer and its position
 * and blocks the parent. Each move then measures the offset from that down point and lets the
 * parent intercept only when the list cannot scroll further toward the drag. Pointer-up events
 * hand tracking to another pointer so later moves keep a valid reference.
 */
package app.pager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.metabrowser.homeview.topsite.gridLayoutManager.PagerGridLayoutManager;

public class PagerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final PagerGridLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    /**
     * Position of the tracked pointer at its down event, rounded to whole pixels; moves are
     * measured from here and do not update it.
     */
    public int lastX;
    public int lastY;

    /**
     * Stored as an id, not an index, because pointer indices shift as fingers are added or lifted.
     */
    public int activePointerId;

    public PagerTouchListener(PagerGridLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getActionMasked();
        final int pointerIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Every new finger becomes the tracked pointer.
                activePointerId = e.getPointerId(pointerIndex);
                // Adding 0.5 before the cast rounds a positive coordinate to the nearest pixel,
                // e.g. 10.6 becomes 11.
                lastX = (int) (e.getX(pointerIndex) + 0.5f);
                lastY = (int) (e.getY(pointerIndex) + 0.5f);
                // The parent is blocked from the start so it cannot claim the gesture before the
                // first move is checked.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final int index = e.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is not in this event, so the move is
                // ignored.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                final int dx = x - lastX;
                final int dy = y - lastY;
                if (layoutManager.canScrollHorizontally()) {
                    // A drag to the left gives a negative dx, so canScrollHorizontally(-dx) asks
                    // whether content can still scroll right; on the last page it is false and the
                    // parent may intercept.
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(recyclerView.canScrollHorizontally(-dx));
                }
                if (layoutManager.canScrollVertically()) {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(recyclerView.canScrollVertically(-dy));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(e);
                break;
        }
        // Returning false lets every event go on to RecyclerView's own touch handling.
        return false;
    }

    public final void handlePointerUp(MotionEvent e) {
        int actionIndex = e.getActionIndex();
        if (e.getPointerId(actionIndex) == activePointerId) {
            // When the tracked pointer lifts, tracking moves to index 1 if index 0 lifted,
            // otherwise to index 0, and measuring restarts from that pointer's position.
            final int newIndex = actionIndex == 0 ? 1 : 0;
            activePointerId = e.getPointerId(newIndex);
            lastX = (int) (e.getX(newIndex) + 0.5f);
            lastY = (int) (e.getY(newIndex) + 0.5f);
        }
    }
}
