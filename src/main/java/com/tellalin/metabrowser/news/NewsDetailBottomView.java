/*
 * Provides the news page's bottom bar with back, favorite, share and menu buttons. It inflates its
 * layout into itself, finds the buttons and sends their clicks to a BottomItemClickListener, so
 * the activity decides what each one does. Favorite state is stored in the button's view state:
 * selected means bookmarked, and activated follows darkMode.
 */
package com.tellalin.metabrowser.news;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bookmark.BookmarkActions;
import app.newsmenu.ActionMenu;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;

import listener.BottomItemClickListener;

import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commontools.utils.ShareUtils;

public class NewsDetailBottomView extends LinearLayout implements View.OnClickListener {

    public Activity activity;
    public AppCompatImageButton backButton, favoriteButton, shareButton, menuButton;
    public BottomItemClickListener clickListener;

    public NewsDetailBottomView(Context context) {
        this(context, null);
    }

    public NewsDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast means the bar must be inflated with an Activity context, otherwise construction
        // throws ClassCastException.
        this.activity = (Activity) context;
        setBackgroundResource(DrawableIds.bg_bottombar);
        LayoutInflater.from(context).inflate(LayoutRes.layout_news_detail_bottom, this);
        // Must run before bindClickListeners, which uses the buttons that findViews assigns.
        findViews();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    public final void findViews() {
        backButton = findViewById(ResourceIds.comment_back);
        favoriteButton = findViewById(ResourceIds.favorite);
        shareButton = findViewById(ResourceIds.share);
        menuButton = findViewById(ResourceIds.menu);
    }

    public void setCommentCount(int count) {

    }

    /**
     * Reads the current bookmark state, flips it in the database and sets the button to match. A
     * toast is shown only when a bookmark is added.
     */
    public void toggleFavorite(String url, String title, Bitmap defaultFavicon, boolean darkMode) {
        boolean bookmarked = BrowserDatabase.getInstance().isBookmarked(url);
        favoriteButton.setActivated(darkMode);
        if (bookmarked) {
            favoriteButton.setSelected(false);
            BrowserDatabase.getInstance().deleteBookmarkByUrl(url);
        } else {
            favoriteButton.setSelected(true);
            BookmarkActions.saveBookmark(activity, -1L, title, url, defaultFavicon);
            Toast.makeText(activity, activity.getResources().getString(StringResources.news_favorite), Toast.LENGTH_SHORT).show();
        }
    }

    public void refreshFavoriteState(String url, boolean darkMode) {
        boolean bookmarked = BrowserDatabase.getInstance().isBookmarked(url);
        favoriteButton.setSelected(bookmarked);
        favoriteButton.setActivated(darkMode);
    }

    public void share(Bitmap defaultFavicon, String url, String title, boolean darkMode) {
        // Shares only the title and URL through a chooser.
        ShareUtils.shareLink(activity, title, url, activity.getString(StringResources.share_link_chooser_title));
    }

    public void showMenu(KWebView webView, int position) {
        ActionMenu menu = new ActionMenu(activity, webView, position);
        menu.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setOnBottomItemClickListener has been called.
        if (clickListener != null) {
            if (v == backButton) {
                clickListener.onBackClick();
            } else if (v == favoriteButton) {
                clickListener.onFavoriteClick();
            } else if (v == shareButton) {
                clickListener.onShareClick();
            } else if (v == menuButton) {
                clickListener.onMenuClick();
            }
        }
    }

    public void setOnBottomItemClickListener(BottomItemClickListener listener) {
        this.clickListener = listener;
    }
}
