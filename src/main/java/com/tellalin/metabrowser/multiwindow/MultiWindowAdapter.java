/*
 * Binds each MultiWindowItem to a grid card. It sizes the card and fills in the title, favicon and
 * screenshot. It also marks the card as selected and, for the selected item, records its on-screen
 * bounds in a shared ItemLocation that MultiWindowView exposes through getCurrentItemInfo.
 */
package com.tellalin.metabrowser.multiwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.commontools.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ColorRes;
import app.resources2.ResourceIds;
import app.resources2.DrawableIds2;

class MultiWindowAdapter extends BaseQuickAdapter<MultiWindowItem, MultiWindowAdapter.GridViewHolder> {
    /**
     * A single instance is overwritten whenever a selected item is bound. Its values are written
     * only after the posted runnable runs, so a read before that sees zeros or values left from an
     * earlier bind.
     */
    private final MultiWindowView.ItemLocation mCurrentItemInfo = new MultiWindowView.ItemLocation();
    private final Context mContext;

    public MultiWindowAdapter(Context context,int layoutId) {
        super(layoutId);
        mContext = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(GridViewHolder helper, MultiWindowItem item) {
       // Computes a 3:2 card from half the screen width minus 24dp, multiplying before dividing to
       // limit integer truncation. Example: a 1080px screen at density 3 gives (540 - 72) * 3 / 2
       // = 702px.
       int height = (DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dp2px(mContext,24)) * 3 / 2;
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.height = height;
        helper.itemView.setLayoutParams(layoutParams);

        //覆盖复用前的值
        helper.itemView.setAlpha(1.0f);

        String title = item.getTitle();
        String url = item.getUrl();
        Bitmap icon = item.getIcon();
        Bitmap screenshot = item.getScreenshot();
        // An empty or null title falls back to the URL, so the card still shows a label.
        if (TextUtils.isEmpty(title)) {
            title = url;
        }

        helper.title.setText(title);
        if (icon != null) {
            helper.icon.setImageBitmap(icon);
        } else {
            helper.icon.setImageResource(DrawableIds2.ic_default_favicon);
        }

        // With no screenshot, a grey_50 placeholder replaces whatever image the recycled view
        // held.
        if (screenshot == null) {
            helper.screenshot.setImageResource(ColorRes.grey_50);
        } else{
            helper.screenshot.setImageBitmap(screenshot);
            helper.screenshot.invalidate();
        }

        // The selected state is set on every bind, so a recycled card never keeps another item's
        // selection.
        helper.itemView.setSelected(item.getSelected());
        if (item.getSelected()) {
            // Posting defers the measurement until after layout, so getLocationOnScreen and the
            // width and height reflect the laid-out card.
            helper.itemView.post(() -> {
                int[] positionOnScreen = new int[2];
                helper.itemView.getLocationOnScreen(positionOnScreen);
                mCurrentItemInfo.x = positionOnScreen[0];
                mCurrentItemInfo.y = positionOnScreen[1];
                mCurrentItemInfo.width = helper.itemView.getWidth();
                mCurrentItemInfo.height = helper.itemView.getHeight();
                mCurrentItemInfo.position = helper.getAdapterPosition();
            });
        }

        // Registers the close button as a child click, which routes its taps to the
        // OnItemChildClickListener in MultiWindowView.
        helper.addOnClickListener(ResourceIds.close);
    }

    /**
     * Looks up the card's child views once per holder so that binding does not search the view
     * tree again.
     */
    public static class GridViewHolder extends BaseViewHolder {
        AppCompatTextView title;
        AppCompatImageView icon;
        AppCompatImageView close;
        ShapeableImageView screenshot;

        public GridViewHolder(View view) {
            super(view);
            title = view.findViewById(ResourceIds.title);
            icon = view.findViewById(ResourceIds.icon);
            close = view.findViewById(ResourceIds.close);
            screenshot = view.findViewById(ResourceIds.screenshot);
        }
    }


    public void updateItemHeight() {
    }

    public MultiWindowView.ItemLocation getCurrentItemInfo() {
        return mCurrentItemInfo;
    }
}
