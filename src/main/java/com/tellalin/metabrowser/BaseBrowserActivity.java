/*
 * Base activity for browser screens that creates and releases the shared browser core, styles the
 * status bar and passes results on to the current tab. onCreate builds the tab model, reads the
 * web and UI settings, then styles the status bar, which depends on the night-mode setting.
 * onDestroy releases the core. Permission results are handled by request code: one code calls a
 * subclass hook, one starts a QR scan, and one carries out a download or page save described by
 * the launch intent.
 */
package com.tellalin.metabrowser;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.download.DownloadUtils;
import app.download2.DownloadLauncher;
import app.permission.PermissionHelper;
import app.res2.CameraPermissions;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.settings.UiSettings;
import app.tab.Tab;
import ads.manager.AdsManager;

import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.browser.database.OfflinePage;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.base.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import app.offline.OfflinePageSaver;

import java.io.File;

/**
 * The type Base activity.
 */
public abstract class BaseBrowserActivity extends BaseActivity {
    /**
     * The Web settings.
     */
    public IWebSettings webSettings;
    /**
     * The Tab controller.
     */
    public TabModelSelector tabController;
    /**
     * The Browser config.
     */
    public UiSettings browserConfig;

    public final void initCore(Bundle savedInstanceState) {
        BrowserManager browserManager = BrowserManager.getInstance();
        // The tab model has to exist before getTabModel is read and before getCurrentTab can
        // return a tab.
        browserManager.initTabModel(this, 0);
        tabController = browserManager.getTabModel();
    }

    public final void releaseCore() {
        BrowserManager.getInstance().release();
        // Clearing the reference makes getCurrentTab return null after the core is released.
        tabController = null;
    }

    public Tab getCurrentTab() {
        return tabController != null ? tabController.getCurrentTab() : null;
    }


    public final void setupStatusBar() {
        Window window = getWindow();
        if (null == window) {
            return;
        }
        // Clearing translucency and enabling system-bar backgrounds lets setStatusBarColor take
        // effect; layout-fullscreen then draws content under the now transparent bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // dark status bar icons only outside night mode
        if (browserConfig.isNightMode()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Empty hook for subclasses, called when request code 99 is fully granted.
     */
    public void onPermissionGranted() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result to the current tab before the base class handles it.
        Tab tab = tabController.getCurrentTab();
        if (tab != null) {
            tab.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These flags make each intent action run at most once per activity instance, even if request
     * code 2 is answered again; their early returns leave the whole handler.
     */
    public boolean downloadHandled;
    public boolean fileSaveHandled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initCore must run before the BrowserManager settings are read, and browserConfig must be
        // set before setupStatusBar reads its night mode.
        initCore(savedInstanceState);
        webSettings = BrowserManager.getInstance().getWebSettings();
        browserConfig = ServiceLocator.getInstance().getSettings();
        browserConfig.checkVersion();
        setupStatusBar();
        AdsManager.getInstance().showSplash(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCore();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Tab currentTab = getCurrentTab();
        // This forwarding happens whether or not the permission was granted, always with RESULT_OK
        // and no data.
        if (requestCode == 4 && currentTab != null) {
            // The file chooser's camera request: its page opens the waiting chooser.
            currentTab.onActivityResult(requestCode, RESULT_OK, null);
        }
        // The remaining codes act only when every requested permission was granted.
        if (PermissionHelper.allGranted(grantResults)) {
            if (requestCode == 99) {
                onPermissionGranted();
            } else if (requestCode == 3) {
                CameraPermissions.startQrScan(this);
            } else if (requestCode == 2) {
                try {
                    Intent intent = getIntent();
                    // Action 1 starts a download from the intent extras and action 3 saves the
                    // current page; any other value, including the default -1, does nothing.
                    int action = intent.getIntExtra("action", -1);
                    if (action == 1) {
                        if (downloadHandled) {
                            return;
                        }
                        downloadHandled = true;
                        String url = intent.getStringExtra("url");
                        // An invalid or missing URL is skipped, but the flag is already set, so
                        // the download is not retried.
                        if (UrlUtils.isValidUrl(url)) {
                            String userAgent = intent.getStringExtra("userAgent");
                            String contentDisposition = intent.getStringExtra("contentDisposition");
                            String mimeType = intent.getStringExtra("mimeType");
                            // A missing length reads as 0.
                            long contentLength = intent.getLongExtra("contentLength", 0L);
                            String referer = intent.getStringExtra("referer");
                            String fileName = intent.getStringExtra("fileName");
                            DownloadLauncher.startDownload(this,
                                    url, userAgent, contentDisposition,
                                    mimeType, contentLength, referer,
                                    fileName);
                        }
                    } else if (action == 3) {
                        if (fileSaveHandled) {
                            return;
                        }
                        fileSaveHandled = true;

                        String filePath = intent.getStringExtra("filePath");
                        String fileName = intent.getStringExtra("fileName");

                        if (!TextUtils.isEmpty(filePath)) {
                            Tab tab = getCurrentTab();
                            if (tab != null) {
                                BaseBrowserActivity activity = this;
                                // The tab view is cast to WebView, and any other type throws
                                // ClassCastException, which the catch below logs; the callback
                                // uses the tab captured here for its URL.
                                OfflinePageSaver.savePage(appContext, (WebView) tab.getTabView(), filePath, isSuccess -> {
                                    if (isSuccess) {
                                        File file = new File(filePath);
                                        // File.length returns 0 if the file does not exist.
                                        long size = file.length();
                                        // The record stores the file name, path, size, the current
                                        // time in milliseconds and the tab's URL.
                                        OfflinePage offlinePage = new OfflinePage(null, fileName, filePath, size,
                                                System.currentTimeMillis(), tab.getUrl(), null);
                                        ServiceLocator.getInstance().getDatabase().saveOfflinePage(offlinePage);
                                        // The snackbar is anchored on the stub view, and its
                                        // action opens the download manager with argument 1.
                                        Snackbar snackbar = Snackbar.make(activity.findViewById(ResourceIds.snack_bar_anchor_stub), StringResources.download_hint_file_has_saved, Snackbar.LENGTH_SHORT);
                                        snackbar.setAction(StringResources.download_hint_click_view,
                                                view -> DownloadUtils.openDownloadManager(activity.appContext, 1));
                                        snackbar.show();
                                    }
                                });

                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception from reading extras or starting the work is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }

            }
        }
    }
}
