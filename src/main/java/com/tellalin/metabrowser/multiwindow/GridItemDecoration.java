/*
 * Adds horizontal insets to the cells of a two-column grid. Even adapter positions get 16dp on the
 * left and 4dp on the right, and odd positions get the mirror image. The outer edges therefore get
 * 16dp, and the gap between columns gets 4dp + 4dp = 8dp.
 */
package com.tellalin.metabrowser.multiwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;

@Keep
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftMargin;
    private final int rightMargin;

    public GridItemDecoration(Context context) {
        this.leftMargin = DisplayUtils.dp2px(context,16);
        this.rightMargin = DisplayUtils.dp2px(context,4);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Position 3 is odd, so it gets 4dp left and 16dp right. A view with no adapter position
        // yields -1, and in Java -1 % 2 is -1, so that view takes the odd branch.
        int childLayoutPosition = parent.getChildAdapterPosition(view);
        if (childLayoutPosition % 2 == 0) {
            outRect.left = leftMargin;
            outRect.right = rightMargin;
        } else {
            outRect.left = rightMargin;
            outRect.right = leftMargin;
        }
    }
}
