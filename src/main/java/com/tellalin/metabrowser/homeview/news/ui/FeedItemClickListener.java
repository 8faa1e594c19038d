/*
 * Opens the tapped news feed item and records click analytics. onItemClick looks up the item at
 * the clicked position and sends it either to a subject page or to a news detail page, which
 * receives its thumbnail, position and tracking ids. It then fires the click events. A separate
 * first-click event is sent once for the first item of the first tab, guarded by
 * firstClickReported, which persists across clicks on the same listener.
 */
package com.tellalin.metabrowser.homeview.news.ui;

import android.content.Context;
import android.view.View;

import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import analytics.Analytics;

public class FeedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public int tabIndex;
    /**
     * Starts at the constructor value. Once onItemClick sets it to true it stays true, so the
     * first-click event goes out at most once per listener, and never if the listener was
     * constructed with true.
     */
    public boolean firstClickReported;
    public String source;

    public FeedItemClickListener(int tabIndex, boolean firstClickReported, String source) {
        this.tabIndex = tabIndex;
        this.firstClickReported = firstClickReported;
        this.source = source;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            adapter.getItemViewType(position);
            NewsItemModel newsItemModel = (NewsItemModel) adapter.getItem(position);
            if (newsItemModel == null) {
                return;
            }
            List<String> thumbsUrlList = newsItemModel.getThumbsUrlList();
            // Stays empty when there are no thumbnails; otherwise only the first URL is passed on,
            // so a list of three thumbnails sends element 0 alone.
            String imgUrl = "";
            if (thumbsUrlList != null && !thumbsUrlList.isEmpty()) {
                imgUrl = thumbsUrlList.get(0);
            }

            // Label sent with the first-click event; subject items replace it before opening.
            String type = "normal";
            if (newsItemModel.isSubject()) {
                type = "sohu";
                BrowserUtils.openSubjectUrl(view.getContext(), newsItemModel.getUrl(), false);
            } else {
                BrowserUtils.openNewsDetail(view.getContext(),
                        newsItemModel.getUrl(),
                        imgUrl,
                        position,
                        newsItemModel.getPvId(),
                        newsItemModel.getScm(),
                        newsItemModel.getSessionId(),
                        newsItemModel.getItem_id(),
                        newsItemModel.isDirectSouHu(),
                        source, newsItemModel.getRequestId());
            }
            Analytics.onEvent("feed_news_click");
            Analytics.onEventValue("feed_news", "click");
            reportFeedClick(
                    view.getContext(),
                    newsItemModel.getItem_id(),
                    newsItemModel.getExtra1(),
                    newsItemModel.getCategory_id());
            // Only a click at position 0 while on tab 0 counts as the first click.
            if (tabIndex == 0 && position == 0 && !firstClickReported) {
                HashMap<String, String> params = new HashMap<>();
                params.put("click", type);
                Analytics.onEventMap("first_feed_news", params);
                firstClickReported = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportFeedClick(Context context, String itemId, String group_id, String category_id) {
    }
}
