/*
 * Runs the screen for creating a new bookmark folder under a chosen parent folder. onCreate looks
 * up the views, attaches the click listeners, sets the title and reads the parent from the
 * launching intent. If no parent is given, it uses the root folder with id 0. Tapping the location
 * row opens ChooseBookmarkFolderActivity with request code 2, and the chosen "foldId"/"foldName"
 * come back through onActivityResult into folderId and folderTitle. The done button runs
 * saveFolder, which checks the name, inserts a new folder record under folderId, posts a BusEvent
 * and closes the screen.
 */
package com.tellalin.browser.bookmarkhistory.bookmark.choosefolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.bookmark.LayoutRes;
import app.bookmark.StringResources;
import app.bookmark.UiDrawableIds;
import app.bookmark.ViewIds;

import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;

import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

public class AddBookmarkFolderActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;
    public AppCompatImageView doneButton;

    public AppCompatEditText nameEdit;

    public RelativeLayout newFolderLayout;

    public AppCompatTextView locationInfo;

    /**
     * Id of the parent folder that the new folder is created under. 0 means the root;
     * onActivityResult can replace it.
     */
    public long folderId;
    public String folderTitle;


    private void findViews() {
        backButton = findViewById(ViewIds.back);
        titleView = findViewById(ViewIds.title);
        doneButton = findViewById(ViewIds.done);
        nameEdit = findViewById(ViewIds.edittext_name);
        newFolderLayout = findViewById(ViewIds.new_folder_layout);
        locationInfo = findViewById(ViewIds.bookmark_location_info);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_add_bookmark_folder;
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        newFolderLayout.setOnClickListener(this);
    }

    private void showAddFolderTitle() {
        titleView.setText(StringResources.bookmark_add_folder);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setImageResource(UiDrawableIds.ic_selected);
    }

    private void loadFolderInfo() {
        Intent intent = getIntent();
        // The launch intent uses the keys "folderId"/"folderTitle", while the chooser exchange
        // uses "foldId"/"foldName". A missing id reads as -1, which is then turned into the root:
        // id 0 with the localized root title.
        folderId = intent.getLongExtra("folderId", -1);
        folderTitle = intent.getStringExtra("folderTitle");
        if (folderId == -1) {
            folderId = 0;
            folderTitle = getString(StringResources.bookmark_root_folder);
        }
        // The location label is the prefix text joined directly to the folder title, for example
        // prefix + "Work".
        String folderLocation = getText(StringResources.bookmark_folder_location) + folderTitle;
        locationInfo.setText(folderLocation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews must run first, because the steps after it dereference the view fields it
        // fills.
        findViews();
        bindClickListeners();
        showAddFolderTitle();
        loadFolderInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Validates the entered name, rejects a name that the database already reports as taken for
     * the current parent, then stores the folder and closes the screen.
     */
    public final void saveFolder() {
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            nameEdit.setError(getString(StringResources.hint_bookmark_folder_empty));
            return;
        }
        BrowserDatabase db = BrowserDatabase.getInstance();
        // The duplicate check is scoped by folderId, so it uses whichever parent is selected at
        // the moment done is pressed.
        boolean exist = db.isFolderNameTaken(folderId, name);
        if (exist) {
            ToastUtils.show(appContext, StringResources.hint_bookmark_folder_exist, Toast.LENGTH_SHORT);
            return;
        }
        long time = System.currentTimeMillis();
        // A single timestamp fills both time arguments, and folderId is passed in as the parent.
        Bookmark bookmark = new Bookmark(null, name, "", 1, time, time, true, null, folderId, 0, 1, 0, false, "", "", 0);
        db.insertBookmark(bookmark);
        // The event is posted on the default EventBus before finish(), so subscribers are notified
        // while this screen is still closing.
        EventBus.getDefault().post(new BusEvent(513));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 2 matches the one used in onClick. For example, a result of foldId 5
            // and foldName "Work" sets folderId to 5, folderTitle to "Work" and updates the label.
            if (requestCode == 2) {
                long id = data.getLongExtra("foldId", -1);
                String name = data.getStringExtra("foldName");
                // A missing id (-1) or a null name keeps the previous value, and the label only
                // changes when the returned name is non-empty.
                if (id != -1) {
                    folderId = id;
                }
                if (name != null) {
                    folderTitle = name;
                }
                if (!TextUtils.isEmpty(name)) {
                    String folderLocation = getText(StringResources.bookmark_folder_location) + name;
                    locationInfo.setText(folderLocation);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == newFolderLayout) {
            // Let the user pick the parent folder; the choice comes back in onActivityResult
            Intent chooseBookmarkFolder = new Intent(this, ChooseBookmarkFolderActivity.class);
            // The current parent is passed along so the chooser can mark it with a check icon.
            chooseBookmarkFolder.putExtra("foldId", folderId);
            chooseBookmarkFolder.putExtra("foldName", folderTitle);
            startActivityForResult(chooseBookmarkFolder, 2);
        } else if (v == doneButton) {
            saveFolder();
        }
    }
}
