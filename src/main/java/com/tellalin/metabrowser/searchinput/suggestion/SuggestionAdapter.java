/*
 * Multi-type list adapter for URL suggestions: each row shows a title with the current keyword
 * tinted and, for most suggestion types, the URL beneath it.
 */
package com.tellalin.metabrowser.searchinput.suggestion;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

import suggest.UrlSuggestion;

import java.util.List;

public class SuggestionAdapter extends BaseMultiItemQuickAdapter<SuggestionItem, BaseViewHolder> {

    /**
     * Typed text to highlight; set it before rows bind, since setKeyword does not redraw rows
     * already shown.
     */
    public String keyword;

    public SuggestionAdapter(List<SuggestionItem> data) {
        super(data);
        addItemType(SuggestionItem.SUGGESTION_URL, LayoutRes.item_urlsuggestion);
    }

    @Override
    public void convert(BaseViewHolder helper, SuggestionItem item) {
        // Rows of any other view type are left as the layout inflated them.
        if (helper.getItemViewType() == SuggestionItem.SUGGESTION_URL) {
            UrlSuggestion urlSuggestion = item.getUrlSuggestionItem();
            // 处理 URL 建议项的显示
            TextView tv_title = helper.getView(ResourceIds.tv_title);
            highlightKeyword(tv_title, urlSuggestion.getTitle(), keyword);

            int type = urlSuggestion.getType();
            // Suggestion types 3 and 4 hide the URL line; every other type shows it and sets its
            // text.
            if (type == 3 || type == 4) {
                helper.getView(ResourceIds.tv_url).setVisibility(View.GONE);
            } else {
                helper.getView(ResourceIds.tv_url).setVisibility(View.VISIBLE);
                helper.setText(ResourceIds.tv_url, urlSuggestion.getUrl());
            }
        }
    }
    public final void highlightKeyword(TextView item, String text, String keyword) {
        try {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword)) {
                // Matching is case-insensitive and only the first hit is tinted: title Open Maps
                // with keyword map gives start 5 and end 8, coloring Map.
                int start = (text.toLowerCase()).indexOf(keyword.toLowerCase());
                if (start >= 0) {
                    int end = start + keyword.length();
                    SpannableString spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.dpurple_700)), start,
                            end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    item.setText(spannable);
                } else {
                    item.setText(text);
                }
            } else {
                item.setText(text);
            }
        } catch (Exception e) {
            item.setText(text);
        }
    }





    public void setKeyword(String keyword){
        this.keyword = keyword;
    }



}
