/*
 * Moves a view by a top and left offset measured from the position it had at its last layout,
 * using ViewCompat's offset methods. Call onViewLayout after each layout pass, then change the
 * offsets.
 */
package ui.offset;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {

    public final View view;

    public int topOffset;
    public int leftOffset;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    /**
     * Records the freshly laid-out position as the base and reapplies the current offsets on top
     * of it.
     */
    public void onViewLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();

        applyOffsets();
    }

    /**
     * Returns false and leaves the view alone when the offset is unchanged.
     */
    public boolean setTopOffset(final int offset) {
        if (this.topOffset != offset) {
            this.topOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }


    public boolean setLeftOffset(final int offset) {
        if (this.leftOffset != offset) {
            this.leftOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }


    public final void applyOffsets() {
        // Moves by the difference between the wanted offset and the one already applied. Example:
        // layoutTop 100, current top 110, topOffset 25 gives a shift of 25 - 10 = 15, so the top
        // ends at 125.
        ViewCompat.offsetTopAndBottom(this.view, this.topOffset - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftOffset - (this.view.getLeft() - this.layoutLeft));
    }

}
