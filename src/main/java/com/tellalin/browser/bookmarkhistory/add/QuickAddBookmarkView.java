/*
 * Vertical panel for saving the current page in one tap, as a bookmark, as a speed-dial entry, or
 * through addQuickShortcut. bind supplies the page's title, URL and icon and prefills the editable
 * title. Each button then uses the edited title together with the bound URL and icon, and
 * afterwards notifies the dismiss listener.
 */
package com.tellalin.browser.bookmarkhistory.add;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.bookmark.BookmarkActions;
import app.bookmark.StringResources;
import app.bookmark.ViewIds;
import app.core.ServiceLocator;

import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commontools.utils.ToastUtils;

public class QuickAddBookmarkView extends LinearLayout implements View.OnClickListener {
    public final Context context;
    public final AppCompatEditText titleEdit;
    public final View bookmarkButton;
    public final View speedDialButton;
    public final View desktopButton;
    public String title;
    public String url;
    public Bitmap favicon;
    public DismissListener dismissListener;

    public QuickAddBookmarkView(Context context) {
        this(context, null, 0);
    }

    public QuickAddBookmarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates its layout into itself, so the views below are found as its own children. All three
     * buttons share this view as their click handler.
     */
    public QuickAddBookmarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(app.bookmark.LayoutRes.view_quick_add_bookmark, this);
        setBackgroundResource(app.bookmark.DrawableIds.bg_bottom_dialog_shape);

        this.context = context;

        titleEdit = findViewById(ViewIds.edittext);
        bookmarkButton = findViewById(ViewIds.bookmark_addto_bookmark_layout);
        speedDialButton = findViewById(ViewIds.bookmark_addto_speeddial_layout);
        desktopButton = findViewById(ViewIds.bookmark_addto_desktop_layout);

        bookmarkButton.setOnClickListener(this);
        speedDialButton.setOnClickListener(this);
        desktopButton.setOnClickListener(this);
    }

    /**
     * Must run before any button is pressed, because clicks read url and favicon from these
     * fields.
     */
    public void bind(String title, String url, Bitmap favicon) {
        this.title = title;
        this.url = url;
        this.favicon = favicon;
        titleEdit.setText(title);
    }

    @Override
    public void onClick(View v) {
        // An empty edited title shows a toast and returns before the dismiss listener runs,
        // leaving the panel open.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(context, StringResources.hint_bookmark_title_empty, Toast.LENGTH_SHORT);
            return;
        }

        if (v == bookmarkButton) {
            // The duplicate check covers all bookmarks by URL rather than one folder. New
            // bookmarks are saved with id -1.
            if (BrowserDatabase.getInstance().isBookmarked(url)) {
                ToastUtils.show(context, StringResources.hint_bookmark_url_exist, Toast.LENGTH_SHORT);
            } else {
                BookmarkActions.saveBookmark(context, -1, title, url, favicon);

                ToastUtils.show(context, StringResources.hint_bookmark_added, Toast.LENGTH_SHORT);
            }
        } else if (v == speedDialButton) {
            if (ServiceLocator.getInstance().getManager().hasWebsite(url)) {
                ToastUtils.show(context, StringResources.hint_speeddial_url_exist, Toast.LENGTH_SHORT);
            } else {
                BookmarkActions.addWebsite(context, title, url, favicon);

                ToastUtils.show(context, StringResources.hint_speeddial_added, Toast.LENGTH_SHORT);
            }
        } else if (v == desktopButton) {
            // Shortcut creation has no duplicate check and shows no toast here.
            BookmarkActions.addQuickShortcut(context, title, url, favicon);
        }

        // Runs after any of the three buttons, including when a duplicate was only reported.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public interface DismissListener {
        void dismiss();
    }

    /**
     * Sets the listener that is called after each handled click.
     */
    public void setClickListener(DismissListener listener) {
        dismissListener = listener;
    }
}
