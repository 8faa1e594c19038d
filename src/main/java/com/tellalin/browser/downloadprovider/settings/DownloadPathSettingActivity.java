/*
 * Lets the user pick a download folder by browsing down from a storage root and saving the folder
 * being viewed. pathStack holds the folders opened so far, with the current one last. Opening
 * storage or tapping a folder lists that folder's subfolders and pushes it; back pops one level,
 * and save takes the path of the top entry. The screen switches between a summary layout showing
 * the current download path and the folder list layout, and the title follows the folder on top of
 * the stack.
 */
package com.tellalin.browser.downloadprovider.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.commonview.base.BaseSwipeBackActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.button.MaterialButton;

import app.download.DownloadUtils;
import app.res.ResLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadPathSettingActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    public AppCompatImageView backButton;
    public AppCompatTextView titleView;//标题

    public View filePathNormalLayout;
    public View internalStorageLayout;
    public AppCompatTextView internalTitleView;
    public AppCompatTextView defaultPathView;
    public View externalStorageLayout;
    public AppCompatTextView externalTitleView;

    public View fileListLayout;

    public MaterialButton saveButton;//保存下载路径

    public RecyclerView fileListView;

    //目录列表
    public FileFolderAdapter folderAdapter;

    /**
     * Folders opened from the root down, with the one listed on screen last; when it is empty, the
     * summary layout is showing.
     */
    public final ArrayList<FolderItem> pathStack = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return ResLayouts.activity_download_path_setting;
    }

    public static void start(Context context) {
        final Intent it = new Intent(context, DownloadPathSettingActivity.class);
        context.startActivity(it);
    }

    private void initViews() {
        titleView = findViewById(ViewIds.title);
        titleView.setText(StringResources.download_path_settings);

        backButton = findViewById(ViewIds.back);

        filePathNormalLayout = findViewById(ViewIds.file_path_normal_layout);

        internalStorageLayout = findViewById(ViewIds.internal_storage_layout);
        internalTitleView = findViewById(ViewIds.title_internal);
        defaultPathView = findViewById(ViewIds.default_download_path);

        externalStorageLayout = findViewById(ViewIds.external_storage_layout);
        externalTitleView = findViewById(ViewIds.title_external);

        fileListLayout = findViewById(ViewIds.file_path_list_layout);

        saveButton = (MaterialButton) findViewById(ViewIds.save_path);

        fileListView = (RecyclerView) findViewById(android.R.id.list);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        internalStorageLayout.setOnClickListener(this);
        externalStorageLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    public final void setupFileList() {
        fileListView.setHasFixedSize(true);
        fileListView.setLayoutManager(new LinearLayoutManager(appContext));

        folderAdapter = new FileFolderAdapter(ResLayouts.item_file_folder);
        fileListView.setAdapter(folderAdapter);

        // The tapped folder's subfolders replace the list, and the folder is pushed so that back
        // and save act on it.
        folderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<FolderItem> items = adapter.getData();
            if (position < items.size()) {

                FolderItem item = items.get(position);

                navigateTo(item);

                updateTitle(item.name);

                pathStack.add(item);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        bindClickListeners();

        setupFileList();

        // Shows the stored download path when the screen opens.
        final String defaultPath = DownloadPreferences.getInstance().getDownloadPath();
        showDefaultPath(defaultPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public final void updateTitle(String title) {
        titleView.setText(title);
    }

    public final void showNormalLayout() {
        fileListLayout.setVisibility(View.GONE);
        filePathNormalLayout.setVisibility(View.VISIBLE);
    }

    public final void showFileList() {
        fileListLayout.setVisibility(View.VISIBLE);
        filePathNormalLayout.setVisibility(View.GONE);
    }

    public final void showDefaultPath(String defaultPath) {
        String defaultPathStr = appContext.getString(StringResources.default_download_path);
        // Label and path are joined by a colon with no space: the label "Path" and "/storage/x"
        // give "Path:/storage/x".
        defaultPathStr += ":" + defaultPath;
        defaultPathView.setText(defaultPathStr);
    }

    public final void navigateTo(FolderItem item) {
        List<FolderItem> items = listFolders(item);
        folderAdapter.setNewData(items);
    }

    @Override
    public void onBackPressed() {
        // While two or more folders are stacked, back goes up one level: [Internal, Music, Rock]
        // drops Rock and lists Music again. With one folder left, back clears the stack and
        // returns to the summary layout; with none, it leaves the screen.
        int size = pathStack.size();
        if (size >= 2) {
            int n = size - 2;
            FolderItem item = pathStack.get(n);
            pathStack.remove(n + 1);

            navigateTo(item);

            updateTitle(item.name);
        } else if (size == 1) {//返回上级

            pathStack.remove(0);

            updateTitle(appContext.getString(StringResources.download_path_settings));

            showNormalLayout();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == saveButton) { //save download dir

            final int size = pathStack.size();
            // Save uses the folder on top of the stack, and only if its path is still a directory;
            // otherwise nothing changes and the list stays open.
            if (size >= 1) {
                ArrayList<FolderItem> list = pathStack;
                FolderItem item = list.get(pathStack.size() - 1);
                final String selectedDir = item.path;
                if (FileUtils2.isDirectory2(selectedDir)) {
                    DownloadUtils.setDownloadDir(selectedDir);

                    showDefaultPath(selectedDir);

                    showNormalLayout();

                    updateTitle(appContext.getString(StringResources.download_path_settings));

                    // Emptying the stack makes the next back press leave the screen instead of
                    // walking folders that are no longer shown.
                    pathStack.clear();
                }
            }
        } else if (v == internalStorageLayout) {
            //遍历内部存储目录，显示目录
            selectInternalStorage();

            // The list opens only if selectInternalStorage pushed a root, which it skips when
            // external storage is not mounted.
            if (!pathStack.isEmpty()) {
                showFileList();
            }
        }
    }

    //列出所有的文件夹
    public static ArrayList<FolderItem> listFolders(FolderItem parent) {
        // Returns visible subdirectories only. An empty path, a path that is not an existing
        // directory, or a listing that returns null each give an empty list.
        if (!TextUtils.isEmpty(parent.path)) {
            File parentFolder = new File(parent.path);

            if (parentFolder.exists() && parentFolder.isDirectory()) {
                File[] files = parentFolder.listFiles();
                if (files != null) {
                    final int size = files.length;
                    ArrayList<FolderItem> items = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        File file = files[i];
                        if (file.isDirectory() && !file.isHidden()) {
                            FolderItem item = new FolderItem(file.getName(), file.getPath());
                            items.add(item);
                        }
                    }

                    //排序
                    Collections.sort(items, (o1, o2) -> o1.name.compareTo(o2.name));

                    return items;
                }
            }
        }
        return new ArrayList<>();
    }

    public final void selectInternalStorage() {
        //检查外置存储设备是否可用
        if (PathUtils.isExternalStorageMounted()) {
            final String folderName = appContext.getString(StringResources.internal_storage);
            final String folderPath = PathUtils.getDefaultDownloadPath();
            FolderItem item = new FolderItem(folderName, folderPath);

            final List<FolderItem> folders = listFolders(item);

            folderAdapter.setNewData(folders);

            // The root becomes the first entry on the stack, so one back press from here returns
            // to the summary layout.
            pathStack.add(item);

            updateTitle(folderName);
        }
    }

    public static class FolderViewHolder extends BaseViewHolder {

        public AppCompatTextView titleView;

        public FolderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.title);
        }
    }

    public static class FileFolderAdapter extends BaseQuickAdapter<FolderItem, FolderViewHolder> {

        public FileFolderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(FolderViewHolder helper, FolderItem item) {
            helper.titleView.setText(item.name);
        }
    }

    /**
     * Pairs the name shown in the list with the path used to list the folder's contents and to
     * save it.
     */
    public static class FolderItem {
        public String name;
        public String path;

        public FolderItem(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }
}
