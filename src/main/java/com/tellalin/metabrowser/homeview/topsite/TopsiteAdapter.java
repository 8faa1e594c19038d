/*
 * Binds Website records to top-site cells. Each icon's source is chosen from the form of its icon
 * URL, with the first letter of the title as the fallback. An edit-mode flag controls each cell's
 * delete button, both on bind and, for cells already on screen, when setEditMode runs. Taps on the
 * delete button go to the owner's child-click listener. canMove and saveSort let the draggable
 * base class reorder only editable sites and save the new order through the ServiceLocator
 * manager.
 */
package com.tellalin.metabrowser.homeview.topsite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellalin.browser.database.Website;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources3.ResourceIds;

import app.core.ServiceLocator;

/**
 * topsite adapter
 */
public class TopsiteAdapter extends BaseItemDraggableAdapter<Website,
        TopsiteAdapter.TopsiteViewHolder> {

    /**
     * holder
     */
    public static class TopsiteViewHolder extends BaseViewHolder {
        public AppCompatTextView titleView;
        public AppCompatImageView deleteButton;
        public ShapeableImageView iconForegroundIcon;
        public AppCompatTextView iconForegroundText;
        public View iconBackground;
        public TopsiteViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ResourceIds.title);
            deleteButton = view.findViewById(ResourceIds.delete);
            iconBackground = view.findViewById(ResourceIds.icon_background);
            iconForegroundText = view.findViewById(ResourceIds.icon_foreground_text);
            iconForegroundIcon = view.findViewById(ResourceIds.icon_foreground_icon);
        }

        /**
         * Static entry point that convert uses when there is no icon URL. It only calls
         * setTextIcon.
         */
        public static void bindTextIcon(TopsiteViewHolder viewHolder, String title) {
            viewHolder.setTextIcon(title);
        }

        /**
         * Switches the cell from image to letter and clears the image, so a recycled cell shows no
         * old icon. For "Wiki" the text becomes "W". An empty or null title leaves the text view's
         * existing text unchanged.
         */
        public final void setTextIcon(String title) {
            iconForegroundText.setVisibility(View.VISIBLE);
            iconForegroundIcon.setVisibility(View.GONE);
            iconForegroundIcon.setImageDrawable(null);

            if (!TextUtils.isEmpty(title)) {
                iconForegroundText.setText(title.charAt(0) + "");
            }
            iconForegroundText.setBackground(null);
        }

        /**
         * @param context context
         * @param iconUrl 图标地址
         * @param title title
         */
        public void loadIcon(Context context, String iconUrl, String title) {
            // Reads a bitmap from the "website" asset folder. When none comes back, the cell falls
            // back to the title letter.
            Bitmap bitmap = ImageLoader.loadAssetBitmap(context,"website", iconUrl);
            if (bitmap != null) {
                iconForegroundIcon.setImageBitmap(bitmap);
            } else {
                setTextIcon(title);
            }
        }

    }

    public final Context context;
    /**
     * 24dp converted to pixels, used as the target width and height for every icon loaded from a
     * remote or local path.
     */
    public final int iconSize;
    public boolean editMode;

    public TopsiteAdapter(Context context, int layoutResId) {
        // Starts with no data. The owner fills it later with setNewData.
        super(layoutResId, null);
        this.context = context;
        iconSize = DisplayUtils.dpToPx(context, 24);
    }

    @Override
    public void convert(TopsiteViewHolder viewHolder, Website item) {
        String title = item.getTitle();
        viewHolder.titleView.setText(title);

        String iconUrl = item.getIconUrl();
        // Any non-empty icon URL first switches the cell to image mode and clears leftover letter
        // text, because the cell may be recycled from a letter icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            viewHolder.iconForegroundText.setVisibility(View.GONE);
            viewHolder.iconForegroundIcon.setVisibility(View.VISIBLE);

            viewHolder.iconForegroundText.setText("");
            viewHolder.iconForegroundText.setBackground(null);
            // The exact add icon is checked before the general "website" prefix, and it is drawn
            // centered rather than stretched.
            if ("website/add.png".equals(iconUrl)) {
                viewHolder.iconForegroundIcon.setScaleType(ImageView.ScaleType.CENTER);
                Drawable drawable = AssetUtils.loadDrawableFromAssets(context, iconUrl);
                viewHolder.iconForegroundIcon.setImageDrawable(drawable);
            } else if (iconUrl.startsWith("website")) {
                viewHolder.iconForegroundIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                Drawable drawable = AssetUtils.loadDrawableFromAssets(context, iconUrl);
                viewHolder.iconForegroundIcon.setImageDrawable(drawable);
            } else if (iconUrl.startsWith("/data")) {
                viewHolder.iconForegroundIcon.setScaleType(ImageView.ScaleType.CENTER);
                // 本地图片
                ImageLoader.loadUrlResized(context, iconUrl, iconSize, iconSize,
                        viewHolder.iconForegroundIcon);
            } else if (iconUrl.startsWith("http") && iconUrl.endsWith(".gif")) {
                // 动态线上图
                viewHolder.iconForegroundIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                // Animated GIF URLs go through the thumbnail loader. This branch must stay ahead
                // of the plain http branch, which would otherwise catch them.
                ImageLoader.loadThumbnailSized(context, iconUrl, iconSize, iconSize,
                        viewHolder.iconForegroundIcon);
            } else if (iconUrl.startsWith("http")) {
                // 线上图
                viewHolder.iconForegroundIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrlResized(context, iconUrl, iconSize, iconSize,
                        viewHolder.iconForegroundIcon);
            } else {
                // 直接获取图片的bitmap，然后设置到imageview上
                viewHolder.loadIcon(context, iconUrl, title);
            }
        } else {
            // 显示网站名称首个文字
            TopsiteViewHolder.bindTextIcon(viewHolder, title);
        }

        // The delete button is set from editMode on every bind, so cells scrolled into view after
        // setEditMode still show the right state.
        if (editMode && item.getDeleteable()) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.GONE);
        }
        // Registers the delete view so its taps reach the child-click listener along with this
        // cell's position.
        viewHolder.addOnClickListener(ResourceIds.delete);
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Both ends must be editable, and an index outside the data counts as movable. So if site 0 is
     * not editable, canMove(0, 3) is false, while canMove(-1, 3) depends only on site 3.
     */
    public boolean canMove(int src, int target) {
        boolean flag1;
        boolean flag2;
        if (src >= 0 && src < mData.size()) {
            flag1 = mData.get(src).getEditable();
        } else {
            flag1 = true;
        }
        if (target >= 0 && target < mData.size()) {
            flag2 = mData.get(target).getEditable();
        } else {
            flag2 = true;
        }
        return flag1 && flag2;
    }

    public void saveSort() {
        // Sort values are 1-based and follow list order, so three sites get 1, 2 and 3. The whole
        // list is then saved at once.
        int max = mData.size();
        for (int i = 0; i < max; ++i) {
            final Website site = mData.get(i);
            site.setSort(i + 1);
        }
        ServiceLocator.getInstance().getManager().saveTopSites(mData);
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
        final int max = mData.size();
        View child;
        for (int i = 0; i < max; ++i) {
            Website site = mData.get(i);
            if (site.getDeleteable()) {
                // Only cells the RecyclerView currently holds return a view. The rest pick up the
                // flag when convert next binds them.
                child = getViewByPosition(i, ResourceIds.delete);
                if (child != null) {
                    child.setVisibility(edit ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

}
