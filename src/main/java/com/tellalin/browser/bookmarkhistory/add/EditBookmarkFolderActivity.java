/*
 * Renames a bookmark folder. onCreate reads the folder id and current name from the intent and
 * prefills the name field. The done button writes the trimmed new name to the database, sets
 * RESULT_OK and closes the screen.
 */
package com.tellalin.browser.bookmarkhistory.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.StringResources;
import app.bookmark.UiDrawableIds;
import app.bookmark.ViewIds;

import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

public class EditBookmarkFolderActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    public View toolbar;
    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public AppCompatImageView doneButton;
    public AppCompatEditText nameEdit;

    public String title;
    /**
     * Read from the "id" extra, -1 when absent, and passed unchanged to renameBookmark.
     */
    public long folderId;

    private void setClickListeners() {
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Places the cursor after the prefilled name so that typing appends to it.
     */
    private void readIntent(Intent intent) {
        folderId = intent.getLongExtra("id", -1);
        title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            nameEdit.setText(title);
            nameEdit.setSelection(title.length());
        }
    }

    private void initViews() {
        toolbar = findViewById(ViewIds.toolbar);
        backButton = findViewById(ViewIds.back);
        titleView = findViewById(ViewIds.title);
        doneButton = findViewById(ViewIds.done);
        doneButton.setVisibility(View.VISIBLE);

        titleView.setText(StringResources.edit);
        doneButton.setImageResource(UiDrawableIds.ic_selected);
        nameEdit = findViewById(ViewIds.edittext_name);
    }

    @Override
    public int getLayoutId() {
        return app.bookmark.LayoutRes.activity_edit_bookmark_folder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setClickListeners();

        Intent intent = getIntent();
        readIntent(intent);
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
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == doneButton) {
            // The name is trimmed, so a name of only spaces is rejected like an empty one and the
            // screen stays open with an error on the field.
            String title = nameEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                nameEdit.setError(appContext.getString(StringResources.hint_bookmark_folder_empty));
                return;
            }

            BrowserDatabase.getInstance().renameBookmark(folderId, title);
            // The back button finishes without setting a result, so only a completed rename
            // returns RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }
}
