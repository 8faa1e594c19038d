/*
 * Form for creating or editing a bookmark and choosing whether it goes into a bookmark folder, the
 * speed dial, or both. onCreate reads the intent into fields and selection marks, resolves the
 * target folder and fills the edit fields. The folder can be changed through a chooser, whose
 * result updates folderId and the location text. The done button validates the title and URL,
 * saves to each selected destination, and closes the screen once at least one destination was
 * handled.
 */
package com.tellalin.browser.bookmarkhistory.add;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.BookmarkActions;
import app.bookmark.StringResources;
import app.bookmark.UiDrawableIds;
import app.bookmark.ViewIds;
import app.core.ServiceLocator;

import com.tellalin.browser.bookmarkhistory.bookmark.choosefolder.ChooseBookmarkFolderActivity;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

public class EditBookmarkActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    public View toolbar;
    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public AppCompatImageView doneButton;

    public AppCompatEditText titleEdit;
    public AppCompatEditText urlEdit;
    public View addToBookmarkLayout;
    public View addToBookmarkSelected;
    public View addToSpeedDialLayout;
    public View addToSpeedDialSelected;
    public TextView locationInfo;
    public RelativeLayout newFolderLayout;

    /**
     * -1 means a new bookmark; any other value is the id of the row being edited.
     */
    public long bookmarkId;
    public String title;
    public String url;
    public Bitmap favicon;
    /**
     * Set to 0, the root folder, when the intent carries no folder.
     */
    public long folderId;
    public String folderTitle;

    private void setClickListeners() {
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        addToBookmarkLayout.setOnClickListener(this);
        addToSpeedDialLayout.setOnClickListener(this);
        newFolderLayout.setOnClickListener(this);
    }

    private void initViews() {
        toolbar = findViewById(ViewIds.toolbar);
        backButton = findViewById(ViewIds.back);
        titleView = findViewById(ViewIds.title);
        doneButton = findViewById(ViewIds.done);
        doneButton.setVisibility(View.VISIBLE);

        titleView.setText(StringResources.edit);
        doneButton.setImageResource(UiDrawableIds.ic_selected);

        titleEdit = findViewById(ViewIds.edittext_name);
        urlEdit = findViewById(ViewIds.edittext_url);
        addToBookmarkLayout = findViewById(ViewIds.bookmark_addto_bookmark_layout);
        addToBookmarkSelected = findViewById(ViewIds.bookmark_addto_bookmark_selected);
        addToSpeedDialLayout = findViewById(ViewIds.bookmark_addto_speeddial_layout);
        addToSpeedDialSelected = findViewById(ViewIds.bookmark_addto_speeddial_selected);
        newFolderLayout = findViewById(ViewIds.new_folder_layout);
        locationInfo = findViewById(ViewIds.bookmark_location_info);
    }

    @Override
    public int getLayoutId() {
        return app.bookmark.LayoutRes.activity_edit_bookmark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setClickListeners();

        Intent intent = getIntent();
        readIntent(intent);
        initFolder();

        if (!TextUtils.isEmpty(title)) {
            titleEdit.setText(title);
            titleEdit.setSelection(title.length());
        }
        if (!TextUtils.isEmpty(url)) {
            urlEdit.setText(url);
        }
    }

    /**
     * The addto extra works as follows: 0 preselects bookmark only, 1 speed dial only, and 2
     * neither. Any other value leaves the layout's own visibility unchanged.
     */
    public final void readIntent(Intent intent) {
        bookmarkId = intent.getLongExtra("id", -1);
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        favicon = intent.getParcelableExtra("favicon");
        int addTo =  intent.getIntExtra("addto", 0);
        if (addTo == 0) {
            addToBookmarkSelected.setVisibility(View.VISIBLE);
            addToSpeedDialSelected.setVisibility(View.GONE);
        } else if (addTo == 1) {
            addToBookmarkSelected.setVisibility(View.GONE);
            addToSpeedDialSelected.setVisibility(View.VISIBLE);
        } else if (addTo == 2) {
            addToBookmarkSelected.setVisibility(View.GONE);
            addToSpeedDialSelected.setVisibility(View.GONE);
        }
    }

    /**
     * A missing folderId (-1) falls back to id 0 with the localized root-folder name. The location
     * line is the label text followed directly by the folder title.
     */
    public final void initFolder() {
        Intent intent = getIntent();
        folderId = intent.getLongExtra("folderId", -1);
        folderTitle = intent.getStringExtra("folderTitle");
        if (folderId == -1) {
            folderId = 0;
            folderTitle = getString(StringResources.bookmark_root_folder);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(getText(StringResources.bookmark_folder_location));
        builder.append(folderTitle);
        locationInfo.setText(builder.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request 2 is the folder chooser started from onClick. Its extras use the keys foldId and
        // foldName, and each is applied only when present.
        if (requestCode == 2) {
            long id = data.getLongExtra("foldId", -1);
            String title = data.getStringExtra("foldName");
            if (id != -1) {
                this.folderId = id;
            }
            if (title != null) {
                this.folderTitle = title;
            }
            // The location text is refreshed only for a non-empty name, so an empty name keeps the
            // previous text even though folderTitle was set to it.
            if (!TextUtils.isEmpty(title)) {
                StringBuilder builder = new StringBuilder();
                builder.append(getText(StringResources.bookmark_folder_location));
                builder.append(title);
                locationInfo.setText(builder.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == addToBookmarkLayout) {
            // isShown also depends on ancestor views being visible. The folder picker is enabled
            // only while bookmark saving is selected.
            addToBookmarkSelected.setVisibility(addToBookmarkSelected.isShown() ? View.GONE : View.VISIBLE);
            newFolderLayout.setEnabled(addToBookmarkSelected.isShown());
        } else if (v == addToSpeedDialLayout) {
            addToSpeedDialSelected.setVisibility(addToSpeedDialSelected.isShown() ? View.GONE : View.VISIBLE);
        } else if (v == newFolderLayout) {
            // The result comes back to onActivityResult with request code 2.
            Intent intent = new Intent(EditBookmarkActivity.this, ChooseBookmarkFolderActivity.class);
            intent.putExtra("foldId", folderId);
            intent.putExtra("foldName", folderTitle);
            startActivityForResult(intent, 2);
        } else if (v == doneButton) {
            // The trimmed values are checked in order: empty title, empty URL, invalid URL. The
            // first failure marks its field with an error and keeps the screen open.
            title = titleEdit.getEditableText().toString().trim();
            url = urlEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                titleEdit.setError(appContext.getString(StringResources.hint_bookmark_title_empty));
                return;
            }
            if (TextUtils.isEmpty(url)) {
                urlEdit.setError(appContext.getString(StringResources.hint_bookmark_url_empty));
                return;
            }
            if (!UrlUtils.isValidUrl(url)) {
                urlEdit.setError(appContext.getString(StringResources.hint_invalid_url));
                return;
            }

            boolean success = false;

            boolean addBookmark = addToBookmarkSelected.isShown();
            boolean addSpeedDial = addToSpeedDialSelected.isShown();

            if (addBookmark) {
                boolean addNew = true;
                // The duplicate check applies only to new bookmarks: a URL already in the chosen
                // folder is reported and not saved. Edits of an existing id always save.
                if (bookmarkId == -1 &&
                        BrowserDatabase.getInstance().isBookmarkedInFolder(url, folderId)) {
                    addNew = false;
                }
                if (addNew) {
                    BookmarkActions.saveBookmarkInFolder(appContext, bookmarkId, title, url, favicon, folderId);
                    ToastUtils.show(appContext, StringResources.hint_bookmark_added, Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.show(appContext, StringResources.hint_bookmark_url_exist, Toast.LENGTH_SHORT);
                }
                // Set even when a duplicate was only reported, so the screen still closes.
                success = true;
            }
            if (addSpeedDial) {
                // An existing speed-dial entry for the URL gets its title updated instead of a new
                // entry being added.
                if (ServiceLocator.getInstance().getManager().hasWebsite(url)) {
                    BookmarkActions.updateWebsiteTitle(title, url);
                    ToastUtils.show(appContext, StringResources.hint_speeddial_url_exist, Toast.LENGTH_SHORT);
                } else {
                    BookmarkActions.addWebsite(appContext, title, url, favicon);
                    ToastUtils.show(appContext, StringResources.hint_speeddial_added, Toast.LENGTH_SHORT);
                }
                success = true;
            }

            // With neither destination selected, nothing is saved and the screen stays open.
            if (success) {
                finish();
            }
        }
    }
}
