/*
 * Binds news feed rows in three layouts chosen by item type: 0 is one small thumbnail, 1 is a row
 * of three thumbnails, 2 is one large image. convert fills the title and publisher and, unless the
 * browser's block-image setting applies, loads thumbnails through ImageLoader. Otherwise it shows
 * a default drawable. Thumbnails are sized from the screen width and clipped to rounded corners.
 * The image decision is made again each time a row is bound, so a full rebind picks up a changed
 * setting.
 */
package com.tellalin.metabrowser.homeview.news.ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import app.browser.BrowserManager;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ImageLoader;
import com.tellalin.commontools.utils.NetworkUtils;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import res.ColorIds;
import res.DimenIds;
import app.resources3.DrawableIds;
import res.LayoutIds;
import app.resources3.ResourceIds;

public class NewsContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, NewsContentAdapter.ContentHolder> {
    public NewsContentAdapter(Context context) {
        super(null);
        // Type numbers must match getItemType() of the loaded entities; convert switches on the
        // same three values.
        addItemType(0, LayoutIds.news_item_type_small_image);
        addItemType(1, LayoutIds.news_item_type_three_image);
        addItemType(2, LayoutIds.new_item_type_large_image);
    }

    @Override
    public void convert(ContentHolder helper, MultiItemEntity item) {
        switch (item.getItemType()){
            case 0: {
                NewsItemModel data = (NewsItemModel) item;
                helper.setText(ResourceIds.news_small_title, data.getTitle());
                helper.setText(ResourceIds.news_small_subtitle, data.getPublisher_id());
                helper.setGone(ResourceIds.news_small_subject, data.isSubject());
                List<String> urls = data.getThumbsUrlList();
                // A null URL list or blocked images show the default drawable. A non-null empty
                // list goes into the first branch and leaves the view as it was.
                if (!shouldBlockImage() && urls != null){
                    if (!urls.isEmpty()){
                        ImageLoader.loadUrlWithPlaceholder(mContext, urls.get(0), ColorIds.color_news_default_bg, helper.getView(ResourceIds.news_small_thumbs));
                    }
                } else {
                    helper.setImageResource(ResourceIds.news_small_thumbs, DrawableIds.bg_news_no_image_default);
                }

                resizeThumb(helper.getView(ResourceIds.news_small_thumbs), false);
                clipRoundCorners(helper.getView(ResourceIds.news_small_thumbs));
                break;
            }
            case 1: {
                NewsItemModel data = (NewsItemModel) item;
                helper.setText(ResourceIds.news_three_title, data.getTitle());
                helper.setText(ResourceIds.news_three_subtitle, data.getPublisher_id());
                List<String> urls = data.getThumbsUrlList();
                if (!shouldBlockImage() && urls != null){
                    // Reads indexes 0, 1 and 2 without a size check, so a three-image item must
                    // carry at least three URLs.
                    ImageLoader.loadUrlWithPlaceholder(mContext, urls.get(0), ColorIds.color_news_default_bg, helper.getView(ResourceIds.news_three_thumb01));
                    ImageLoader.loadUrlWithPlaceholder(mContext, urls.get(1), ColorIds.color_news_default_bg, helper.getView(ResourceIds.news_three_thumb02));
                    ImageLoader.loadUrlWithPlaceholder(mContext, urls.get(2), ColorIds.color_news_default_bg, helper.getView(ResourceIds.news_three_thumb03));
                } else {
                    helper.setImageResource(ResourceIds.news_three_thumb01, DrawableIds.bg_news_no_image_default);
                    helper.setImageResource(ResourceIds.news_three_thumb02, DrawableIds.bg_news_no_image_default);
                    helper.setImageResource(ResourceIds.news_three_thumb03, DrawableIds.bg_news_no_image_default);
                }

                // For this layout the whole three-image container gets the full width and is
                // clipped as one rounded block.
                resizeThumb(helper.getView(ResourceIds.image_container), true);
                clipRoundCorners(helper.getView(ResourceIds.image_container));
                break;
            }
            case 2:
                NewsItemModel data = (NewsItemModel) item;
                helper.setText(ResourceIds.news_large_title, data.getTitle());
                helper.setText(ResourceIds.news_large_provider, data.getPublisher_id());

                helper.setVisible(ResourceIds.news_large_group, data.isSubject());
                List<String> urls = data.getThumbsUrlList();
                if (!shouldBlockImage() && urls != null){
                    if (!urls.isEmpty()){
                        ImageLoader.loadUrlWithPlaceholder(mContext, urls.get(0), ColorIds.color_news_default_bg, helper.getView(ResourceIds.news_large_thumb));
                    }
                } else {
                    helper.setImageResource(ResourceIds.news_large_thumb, DrawableIds.bg_news_no_image_default);
                }

                // The large image is not passed to resizeThumb, so its size comes from the layout
                // file.
                clipRoundCorners(helper.getView(ResourceIds.news_large_thumb));
        }
    }

    /**
     * Maps the browser setting to a yes or no. Default shows images, BlockImage hides them,
     * BlockImageMobileNet hides them unless Wi-Fi is connected, and any other mode shows them.
     */
    public final boolean shouldBlockImage() {
        IWebSettings.BlockImageMode blockImageMode = BrowserManager.getInstance().getWebSettings().getBlockImageMode();
        if (blockImageMode == IWebSettings.BlockImageMode.Default) {
            return false;
        } else if (blockImageMode == IWebSettings.BlockImageMode.BlockImage) {
            return true;
        } else if (blockImageMode == IWebSettings.BlockImageMode.BlockImageMobileNet) {
            return !NetworkUtils.isWifiConnected(mContext);
        }
        return false;
    }

    public void bindTabItem(InfoHubTabItem tab) {

    }

    /**
     * Content width is the screen minus 32dp; each small thumbnail is a third of that after 6dp of
     * gaps. At 1080px and density 3: width 1080-96=984, thumbnail (984-18)/3=322, height
     * (int)(322*0.6769231)=217. The three-image row is then 984x217 and a small thumbnail is
     * 322x217.
     */
    public final void resizeThumb(View view, boolean isThree) {
        int width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(mContext, 32.0F);

        int imageWidth = (width - DisplayUtils.dpToPx(mContext, 6.0F)) / 3;//每个图片宽度
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = isThree ? width : imageWidth;
        params.height = (int) (imageWidth * 0.6769231F);
        view.setLayoutParams(params);
    }

    /**
     * The provider reads the view's size each time the outline is asked for, so the rounded
     * rectangle follows later resizes. setClipToOutline makes the image content itself clip to it.
     */
    public void clipRoundCorners(View view) {
        if (view != null) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (view != null && outline != null) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mContext.getResources().getDimension(DimenIds.news_image_corners));
                    }
                }
            });
            view.setClipToOutline(true);
        }
    }

    /**
     * Holder type named in the adapter's generic signature, so the base adapter creates rows with
     * this class.
     */
    public static class ContentHolder extends BaseViewHolder {
        public ContentHolder(View view) {
            super(view);
        }
    }
}
