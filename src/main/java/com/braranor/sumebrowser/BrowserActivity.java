/*
 * Runs the browser's main screen: it wires the toolbar, bottom bar, compositor, home panel, menus,
 * multi-window panel and sniffer controls around the shared tab controller, browser config and web
 * settings it inherits. onCreate builds them in a fixed order, with the creating flag set while
 * tabs are restored, then dispatches the launch intent and registers for bus events and download
 * broadcasts. Lifecycle callbacks pause, resume and save the current tab, and onDestroy detaches
 * listeners and releases controllers. Back presses close the topmost overlay first and fall back
 * to tab history or an exit dialog. Integer-typed bus events are routed to the matching controller
 * in onSettingsChanged.
 */
package com.braranor.sumebrowser;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentContainerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.dataprovider.serverconfig.model.AdsResp;
import com.tellalin.browser.dataprovider.serverconfig.model.AppUpdateInfo;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.NetworkUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.metabrowser.BaseBrowserActivity;
import com.tellalin.metabrowser.ads.api.bean.UmeAdsResource;
import com.tellalin.metabrowser.bottombar.Bottombar;
import com.tellalin.metabrowser.compositor.CompositorViewHolder;
import com.tellalin.metabrowser.defaultbrowser.DefaultBrowserPrompt;
import com.tellalin.metabrowser.multiwindow.MultiWindowController;
import com.tellalin.metabrowser.searchinput.SearchActivity;
import com.tellalin.metabrowser.settings.privacy.PrivacySettingsActivity;
import com.tellalin.metabrowser.toolbar.Toolbar;
import com.tellalin.tools.downloader.DownloadManager;
import com.tellalin.tools.downloader.DownloadStatus;
import com.tellalin.tools.downloader.db.DownloadInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;

import app.ads.AdListener;
import app.ads.AdLoader;
import ads.manager.AdsManager;
import app.analytics.AnalyticsUtils;
import app.download.action.DownloadActions;
import app.browser.BrowserManager;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ads4.BrowserAdController;
import app.ads4.ToolbarController;
import app.core.ServiceLocator;
import dialog.DialogUtils;
import app.download.DownloadFileUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.findinpage.FindToolbarController;
import app.toolbar.ToolbarSlider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;
import app.weather.LocationHelper;
import media.MediaFile;
import app.browser.menu.BrowserMenu;
import tracking.AnalyticsManager;
import app.resources3.NewsDelegate;
import app.resources3.NewsHomeController;
import app.permission.PermissionDialog;
import app.permission.PermissionHelper;
import app.resources2.AnimIds;
import resources.DimenRes;
import app.resources2.IntentDispatcher;
import app.resources2.IntentResultHandler;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.review.ReviewHelper;
import app.settings.NightModeUtils;
import app.sniffer.VideoSnifferClickHandler;
import analytics.Analytics;
import app.tab.Tab;
import app.task2.TaskExecutor;
import tracking.TrackingHelper;
import usage.UsageStats;
import update.UpdateManager;

import java.util.List;

public class BrowserActivity extends BaseBrowserActivity implements NewsDelegate, MultiWindowController.MultiWindowCallback {

    /**
     * True between onResume and onPause; set only by those two callbacks.
     */
    public boolean resumed;
    /**
     * Receiver created and registered in registerDownloadReceiver and passed to unregisterReceiver
     * in onDestroy.
     */
    public DownloadReceiver2 downloadReceiver;
    /**
     * Holds at most one ad loader; initVideoDownloadAd destroys the previous one before replacing
     * it, and onDestroy destroys the last.
     */
    public AdLoader videoDownloadAd;
    public FrameLayout rootLayout;
    public CompositorViewHolder compositorViewHolder;
    public View toolbarContainer;
    public Toolbar toolbar;
    public Bottombar bottombar;
    public ViewStub defaultBrowserSettingStub;
    public NewsHomeController tabPanel;
    public ToolbarController toolbarManager;
    public ToolbarSlider fullscreenManager;
    public BrowserMenu popupMenu;
    public FindToolbarController menuHelper;
    public MultiWindowController multiWindowPanel;
    public DefaultBrowserPrompt defaultBrowserHelper;
    public VideoSnifferClickHandler snifferDownloader;
    /**
     * Pixel gap between the root view and the compositor above which the keyboard is treated as
     * open; set in initKeyboardListener.
     */
    public int toolbarHeightThreshold;
    /**
     * Kept in a field so unregisterLayoutListener can remove the same instance that
     * initKeyboardListener added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Decor view flags captured during onCreate, before fullscreen is applied;
     * setFullscreen(false) restores them.
     */
    public int savedSystemUiVisibility;
    /**
     * True only while onCreate builds the screen and restores tabs, so the tab observer does not
     * force fullscreen for those tabs.
     */
    public boolean creating;
    public BrowserAdController tabObserver;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; only requestNotificationPermission launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    onPermissionResult(granted);
                }

                public void onPermissionResult(Boolean granted) {
                }
            });

    /**
     * Result of the default-browser settings screen is routed to handleDefaultBrowserResult.
     */
    public final ActivityResultLauncher<Intent> defaultBrowserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleDefaultBrowserResult(result));

    /**
     * Asks LocationHelper for a position and, on success, stores latitude and longitude as strings
     * in the session store and refreshes the home panel. A failed lookup returns early, and when
     * the panel is not yet built the coordinates are not stored at all.
     */
    public final void requestLocation() {
        LocationHelper.requestLocation(this, true, (success, latitude, longitude) -> {
            AnalyticsUtils.logDebug("location success=%s, latitude=%s, longitude=%s", success, latitude, longitude);
            if (!success) {
                return;
            }
            if (tabPanel != null) {
                ServiceLocator.getInstance().getSessionStore().setLatitude(String.valueOf(latitude));
                ServiceLocator.getInstance().getSessionStore().setLongitude(String.valueOf(longitude));
                tabPanel.refresh();
            }
        });
    }

    /**
     * After the user returns from the settings screen: RESULT_OK with the app now default hides
     * the prompt bar, RESULT_OK without it or RESULT_CANCELED shows the settings dialog again, and
     * any other result code does nothing.
     */
    private void handleDefaultBrowserResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (BrowserUtils.isDefaultBrowser(this)) {
                defaultBrowserHelper.hideBottomBar();
                return;
            }
            defaultBrowserHelper.showSettingDialog(this);
            return;
        }
        if (result.getResultCode() == RESULT_CANCELED) {
            defaultBrowserHelper.showSettingDialog(this);
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices and
     * already-granted cases skip the request.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Calls super first, then starts a location lookup once the permission is granted.
     */
    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        requestLocation();
    }

    /**
     * Without coarse location the explanatory dialog is shown first; its listener triggers the
     * system request with request code 99, so requestLocation is not called on this path.
     */
    public final void checkLocationPermission() {
        if (!PermissionHelper.hasCoarseLocation(this)) {
            PermissionDialog dialog = new PermissionDialog(this, 1);
            dialog.setListener(() -> {
                ActivityCompat.requestPermissions(BrowserActivity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        99);
            });
            dialog.show();
            return;
        }
        requestLocation();
    }

    /**
     * With the no-hint setting on, the app clears data if configured and finishes without asking.
     * Otherwise the dialog, which cannot be dismissed by touching outside, offers a clear-history
     * box preset from config and a no-hint box that always starts unchecked.
     */
    public final void showExitDialog() {
        if (browserConfig.isExitNoHint()) {
            clearPrivacyDataIfNeeded();
            finish();
            return;
        }
        View customView = LayoutInflater.from(this).inflate(LayoutRes.layout_exit_hint_view, null);
        MaterialCheckBox cbClearHistory = customView.findViewById(ResourceIds.tv_clear_record);
        MaterialCheckBox cbNoHint = customView.findViewById(ResourceIds.tv_no_hint);
        AppCompatButton btnCancel = customView.findViewById(ResourceIds.exit_cancel);
        AppCompatButton btnConfirm = customView.findViewById(ResourceIds.exit_confirm);
        cbClearHistory.setChecked(browserConfig.isClearHistoryOnExit());
        cbNoHint.setChecked(false);
        cbClearHistory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbClearHistory.setChecked(isChecked);
        });
        cbNoHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbNoHint.setChecked(isChecked);
        });
        // customView(view, false) places the inflated layout in the dialog without wrapping it in
        // a scroll view.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(customView, false)
                .canceledOnTouchOutside(false)
                .build();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        btnCancel.setOnClickListener(v -> {
            if (!dialog.isCancelled()) {
                dialog.dismiss();
            }
        });
        // Both choices are written to config before clearPrivacyDataIfNeeded runs, because that
        // method reads isClearHistoryOnExit; the box the user just ticked therefore decides
        // whether data is cleared on this exit.
        btnConfirm.setOnClickListener(v -> {
            if (!dialog.isCancelled()) {
                dialog.dismiss();
            }
            browserConfig.setClearHistoryOnExit(cbClearHistory.isChecked());
            browserConfig.setExitNoHint(cbNoHint.isChecked());
            clearPrivacyDataIfNeeded();
            finish();
        });
        dialog.show();
    }

    /**
     * Exit path without a dialog, used by back press for externally launched tabs.
     */
    public final void exitBrowser() {
        clearPrivacyDataIfNeeded();
        finish();
    }

    /**
     * Runs only when the ad manager allows the video_download placement. A loaded ad is shown at
     * once and the request limit is set to 3; a failed load requests an app review instead. Any
     * exception during setup is swallowed, leaving no ad shown.
     */
    public final void initVideoDownloadAd() {
        try {
            if (AdsManager.getInstance().canShowAd("video_download")) {
                if (videoDownloadAd != null) {
                    videoDownloadAd.destroyAd();
                }
                UmeAdsResource adsResource = AdsManager.getInstance().getResource("video_download");
                videoDownloadAd = new AdLoader(this, adsResource.getType(), 3, adsResource, new AdListener() {
                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdFailed(int error) {
                        ReviewHelper.requestReview(BrowserActivity.this);
                    }

                    @Override
                    public void onAdLoaded() {
                        videoDownloadAd.showAd();
                        AdsManager.getInstance().setRequestLimit(3);
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
                AnalyticsUtils.logInfo("Admob_Video_Download");
                videoDownloadAd.loadNextItem();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the multi-window panel over the shared tab controller and registers this activity for
     * its callbacks.
     */
    public void initMultiWindow() {
        ViewGroup container = findViewById(ResourceIds.multiwindow_container);
        multiWindowPanel = new MultiWindowController(this, tabController, container);
        multiWindowPanel.setCallback2(this);
    }

    /**
     * The panel is built against rootLayout, so bindViews must run first. The usage tracker gets
     * the panel view and the new tab title now; dark mode is read from config one second later on
     * the main thread, so the value used is the one current at that time.
     */
    public final void initTabPanel() {
        FragmentContainerView container = findViewById(ResourceIds.fragment_container);
        tabPanel = new NewsHomeController(this, container, rootLayout);
        tabPanel.setDelegate(this);
        UsageStats.attachContentView(tabPanel.getContentView());
        UsageStats.setTitle(appContext.getString(StringResources.menu_new_tab));
        ThreadUtils.postToMainDelayed(() -> {
            boolean nightMode = browserConfig.isNightMode();
            UsageStats.setDarkMode(nightMode);
        }, 1000L);
    }

    /**
     * The menu callbacks refer to menuHelper, which is created later in onCreate; they only run on
     * user interaction after onCreate has finished.
     */
    public void initPopupMenu() {
        ViewGroup popupContainer = findViewById(ResourceIds.popupmenu_container);
        ViewGroup toolsContainer = findViewById(ResourceIds.toolboxmenu_container);
        popupMenu = new BrowserMenu(this, tabController, popupContainer, toolsContainer,
                new BrowserMenu.MenuCallback() {
                    @Override
                    public void onFindInPage() {
                        menuHelper.showFindToolbar();
                    }

                    @Override
                    public void onExit() {
                        showExitDialog();
                    }

                    @Override
                    public void onFullscreenChanged(boolean becomeFull) {
                        setFullscreen(becomeFull);
                    }
                });
    }

    /**
     * Needs toolbarManager from initToolbar and bottombar from bindViews, and hands itself to both
     * the compositor and the toolbar controller, so it must follow both in onCreate.
     */
    public void initFullscreenManager() {
        fullscreenManager = new ToolbarSlider(this, tabController, toolbarContainer,
                DimenRes.toolbar_height, bottombar, DimenRes.bottombar_height);
        compositorViewHolder.setFullscreenManager(fullscreenManager);
        toolbarManager.setToolbarCallback(fullscreenManager);
    }

    public void initMenuHelper() {
        menuHelper = new FindToolbarController(this, tabController, null);
    }

    /**
     * Gives the compositor the tab model and the toolbar and bottom bar heights so web content can
     * be laid out between them.
     */
    public final void initCompositor() {
        compositorViewHolder.attachTabModel(tabController,
                DimenRes.toolbar_height, DimenRes.bottombar_height);
    }

    /**
     * The download button is looked up inside the toolbar, so bindViews must have run.
     */
    public void initSnifferDownloader() {
        snifferDownloader = new VideoSnifferClickHandler(this, tabController,
                toolbar.findViewById(ResourceIds.sniffer_video_download));
    }

    public final void initDefaultBrowserHelper() {
        defaultBrowserHelper = new DefaultBrowserPrompt(this, defaultBrowserSettingStub,
                defaultBrowserLauncher);
    }

    /**
     * The multi-tabs state mirrors the incognito setting; bus event 258 updates it again later.
     */
    public final void initBottombar() {
        bottombar.setBrowserDelegate(this);
        bottombar.setMultitabsActivated(webSettings.isIncognito());
    }

    /**
     * The insets listener zeroes the left, top and right system insets and keeps only the bottom
     * one before the root view applies them. For example, if the threshold is 300 px, the root
     * view is 2000 px tall and the compositor is 1200 px, the gap of 800 hides the bar; a gap of
     * 100 shows it again.
     */
    public void initKeyboardListener() {
        rootLayout.setOnApplyWindowInsetsListener((v, insets) -> v.onApplyWindowInsets(insets.replaceSystemWindowInsets(0,
                0, 0, insets.getSystemWindowInsetBottom())));
        toolbarHeightThreshold = DisplayUtils.dpToPx(appContext, 150.0f);
        // Hide the bottom bar while the soft keyboard takes up the screen
        keyboardLayoutListener = () -> {
            try {
                int screenHeight = compositorViewHolder.getRootView().getHeight();
                int previewHeight = compositorViewHolder.getHeight();
                if (screenHeight - previewHeight > toolbarHeightThreshold) {
                    bottombar.setVisibility(View.GONE);
                } else {
                    bottombar.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        compositorViewHolder.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * The anonymous observer extends BrowserAdController and is handed to the toolbar controller,
     * so tab creation and update events reach it through that controller.
     */
    public final void initToolbar() {
        tabObserver = new BrowserAdController(this) {
            @Override
            public void onTabCreated(Tab newTab) {
                super.onTabCreated(newTab);
                // Only tabs created after onCreate finishes force fullscreen. The panel ad
                // visibility and the root top margin then follow newTab.isShowingNewTabPage().
                if (!creating && browserConfig.isFullscreen()) {
                    setFullscreen(true);
                }
                setTabPanelFullscreen(newTab.isShowingNewTabPage());
                setRootLayoutFullscreen(newTab.isShowingNewTabPage());
            }

            @Override
            public void onTabUpdated(Tab tab) {
                super.onTabUpdated(tab);
            }
        };
        toolbarManager = new ToolbarController(toolbar, bottombar, tabController, tabObserver);
        toolbar.setBrowserDelegate(this);
    }

    /**
     * With restore disabled the saved tabs are cleared first, so the following load finds nothing
     * to restore. Restoring is flagged on the controller before deciding whether a fresh tab is
     * needed.
     */
    public final void restoreTabs() {
        boolean clearSavedTabs = !browserConfig.isRestoreTabOnStart();
        if (clearSavedTabs) {
            tabController.clearSavedTabs();
        }
        tabController.loadSavedTabs();
        tabController.setRestoring(true);
        // Empty means no tab in the current model and nothing saved. For example, with restore
        // disabled both counts are 0, so one fresh tab is created and loaded. A fresh tab is also
        // created when no restored tab is active.
        boolean emptySession = tabController.getCurrentModel().getCount() <= 0 && tabController.getSavedCount() <= 0;
        if (emptySession || tabController.getActiveIndex() < 0) {
            tabController.getTabCreator(false).createNewTab();
        }
    }

    /**
     * uiMode 0 follows the system: the detected state is written to browser config and web
     * settings as well as the usage tracker. Values 1 and 2 force light or dark through
     * AppCompatDelegate and only update the tracker. Any other value changes nothing.
     */
    public final void applyThemeMode() {
        int mode = browserConfig.getUiMode();
        if (mode == 0) {
            boolean shouldDarkTheme = NightModeUtils.isDarkMode(this);
            browserConfig.setNightMode(shouldDarkTheme);
            webSettings.setDarkMode(shouldDarkTheme);
            UsageStats.setWebDarkMode(shouldDarkTheme);
            UsageStats.setDarkMode(shouldDarkTheme);
        } else if (mode == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            UsageStats.setWebDarkMode(false);
            UsageStats.setDarkMode(false);
        } else if (mode == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            UsageStats.setWebDarkMode(true);
            UsageStats.setDarkMode(true);
        }
    }

    /**
     * Must run before any setFullscreen(true), since that call overwrites the decor view flags
     * saved here.
     */
    public final void saveSystemUiVisibility() {
        savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_browser;
    }

    /**
     * Looks up the views that the init methods use, so it must run before all of them in onCreate.
     */
    private void bindViews() {
        rootLayout = findViewById(ResourceIds.root_layout);
        compositorViewHolder = findViewById(ResourceIds.compositor_view_holder);
        toolbarContainer = findViewById(ResourceIds.toolbar_container);
        toolbar = findViewById(ResourceIds.toolbar);
        bottombar = findViewById(ResourceIds.bottombar);
        defaultBrowserSettingStub = findViewById(ResourceIds.defaultBrowserSettingStub);
    }

    /**
     * Opens the search screen for the query with a fade-in; the exit animation id 0 means the
     * current screen is not animated out.
     */
    @Override
    public void onTabSelected(String query, int id) {
        SearchActivity.launch(this, query, id);
        overridePendingTransition(AnimIds.activity_search_alpha_in, 0);
    }

    /**
     * Static so it holds no reference to the activity. onReceive acts only when auto-sync is on,
     * the action is the status-changed action, an id extra other than the -1 default is present
     * and the download record exists. It syncs to the gallery only when the status maps to network
     * flag 8; any exception is printed and ignored.
     */
    public static class DownloadReceiver2 extends BroadcastReceiver {
        public DownloadReceiver2() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!DownloadPreferences.getInstance().isAutoSync()) {
                    return;
                }
                String action = intent.getAction();
                if (!DownloadActions.getStatusChangedAction(context).equals(action)) {
                    return;
                }
                int id = intent.getIntExtra("id", -1);
                if (id == -1) {
                    return;
                }
                DownloadInfo downloadInfo = DownloadManager.getInstance().getDownload(id);
                if (downloadInfo == null) {
                    return;
                }
                if (DownloadStatus.toNetworkFlag(downloadInfo.getStatus()) == 8) {
                    DownloadFileUtils.syncToGallery(context, downloadInfo, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 34 a runtime receiver must declare whether it is exported, so the three-argument
     * form is used there; older versions use the two-argument form. Registration failures are
     * swallowed.
     */
    public final void registerDownloadReceiver() {
        try {
            downloadReceiver = new DownloadReceiver2();
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadActions.getStatusChangedAction(appContext));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(downloadReceiver, filter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions are swallowed, so calling this when registration failed does not crash onDestroy.
     */
    public final void unregisterDownloadReceiver() {
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the flag straight to the panel's ad visibility; called with the new tab's
     * isShowingNewTabPage result.
     */
    public final void setTabPanelFullscreen(boolean isFullscreen) {
        if (tabPanel != null) {
            tabPanel.setAdVisible(isFullscreen);
        }
    }

    /**
     * True removes all margins; false sets a top margin equal to the status bar height, keeping
     * the root layout below the status bar.
     */
    public final void setRootLayoutFullscreen(boolean isFullscreen) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        if (isFullscreen) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(0, DisplayUtils.getStatusBarHeight(appContext), 0, 0);
        }
        rootLayout.setLayoutParams(params);
    }


    /**
     * Elapsed time in milliseconds from this point is logged at the end of the method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long startTime = System.currentTimeMillis();
        creating = true;

        fetchAdvertisingId();
        bindViews();
        // 优先初始化复合器
        initCompositor();
        // 初始化底部栏
        initBottombar();
        // 初始化工具栏
        initToolbar();
        // 初始化首页面板
        initTabPanel();
        // 初始化全屏管理器
        initFullscreenManager();
        // 初始化弹窗菜单
        initPopupMenu();
        // 初始化查找工具栏
        initMenuHelper();
        // 初始化多标签页面板
        initMultiWindow();
        // 初始化媒体嗅探下载助手
        initSnifferDownloader();
        // 初始化默认浏览器辅助
        initDefaultBrowserHelper();
        // 初始化键盘监听
        initKeyboardListener();
        // 恢复标签页
        restoreTabs();
        // 保存系统UI可见性
        saveSystemUiVisibility();
        // 应用主题模式
        applyThemeMode();

        // Cleared before intent dispatch and bus registration, so tabs created from here on can
        // switch to fullscreen.
        creating = false;
        // Registration pairs with the unregister call at the end of onDestroy; onSettingsChanged
        // only receives events from here on.
        EventBus.getDefault().register(this);
        // 意图分发
        IntentDispatcher.dispatchIntent(this, tabController, getIntent());

        registerDownloadReceiver();

        TrackingHelper.init(this);
        TrackingHelper.getInstance().start();

        // Location is checked or requested before the notification permission; both run on every
        // creation of the activity.
        checkLocationPermission();
        requestNotificationPermission();

        Analytics.init();
        Analytics.trackActivity(this);
        AnalyticsUtils.logDebug("BrowserActivity onCreate time=%d version name=%s",
                (int) (System.currentTimeMillis() - startTime),
                AppUtils.getVersionName(appContext));

        AnalyticsManager.getInstance().start();
        UpdateManager.getInstance().checkUpdate(0);
    }

    /**
     * Fullscreen is re-applied each time the window regains focus while the setting is on.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && browserConfig.isFullscreen()) {
            setFullscreen(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Results not handled by registered launchers are passed to IntentResultHandler with the tab
     * controller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResultHandler.handleActivityResult(this, tabController, requestCode, resultCode, data);
    }

    /**
     * Intents delivered to a running instance go through the same dispatcher as the launch intent
     * in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntentDispatcher.dispatchIntent(this, tabController, intent);
    }

    /**
     * Acts only on the current tab; with no tab selected only the resumed flag changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        Tab activeTab = tabController.getCurrentTab();
        if (activeTab != null) {
            activeTab.resumeContent();
            activeTab.onBackgrounded();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsUtils.logDebug("BrowserActivity onStop");
    }

    /**
     * The layout listener is removed before releaseCompositor sets compositorViewHolder to null,
     * since unregisterLayoutListener dereferences that field. The bus is unregistered last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLayoutListener();
        releaseToolbars();
        releaseTabPanel();
        releaseCompositor();
        releaseSnifferDownloader();
        unregisterDownloadReceiver();
        if (tabObserver != null) {
            tabObserver.releaseAd();
        }
        if (videoDownloadAd != null) {
            videoDownloadAd.destroyAd();
        }
        EventBus.getDefault().unregister(this);
        AnalyticsUtils.logDebug("BrowserActivity onDestroy");
    }

    /**
     * Needs compositorViewHolder to be non-null, so it must run before releaseCompositor.
     */
    public void unregisterLayoutListener() {
        compositorViewHolder.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Each step is null-checked; toolbarManager is set to null after its tab listener is removed.
     */
    public final void releaseToolbars() {
        if (toolbarManager != null) {
            toolbarManager.unregisterTabListener();
            toolbarManager = null;
        }
        if (toolbar != null) {
            toolbar.setDelegate(null);
        }
        if (bottombar != null) {
            bottombar.setBrowserDelegate(null);
        }
    }

    /**
     * Calls tabPanel.destroy without a null check, so it relies on initTabPanel having run in
     * onCreate.
     */
    public final void releaseTabPanel() {
        UsageStats.reset();
        tabPanel.destroy();
    }

    /**
     * Sets the field to null after detaching fullscreen, so later calls skip the detach.
     */
    public final void releaseCompositor() {
        if (compositorViewHolder != null) {
            compositorViewHolder.detachFullscreen();
            compositorViewHolder = null;
        }
    }

    public void releaseSnifferDownloader() {
        if (snifferDownloader != null) {
            snifferDownloader.unbind();
        }
    }

    /**
     * Handles the topmost layer first: a visible multi-window panel, then an open popup or tools
     * menu. After that, a new tab page with a ready home panel closes the panel, an active tab
     * goes back, and an externally launched tab exits without a dialog. Any other case, including
     * no current tab, shows the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (multiWindowPanel != null && multiWindowPanel.isVisible()) {
            multiWindowPanel.refresh();
            return;
        }
        if (popupMenu != null) {
            if (popupMenu.isPopupShown()) {
                popupMenu.hidePopup(true);
                return;
            }
            if (popupMenu.isToolsShown()) {
                popupMenu.hideToolsMenu(true);
                return;
            }
        }
        Tab currentTab = tabController.getCurrentTab();
        if (currentTab != null) {
            if (tabPanel != null && currentTab.isShowingNewTabPage() && tabPanel.isReady()) {
                tabPanel.close();
                return;
            }
            if (currentTab.isActive()) {
                currentTab.goBack();
                return;
            }
            if (currentTab.isLaunchedExternally()) {
                exitBrowser();
                return;
            }
            showExitDialog();
            return;
        }
        showExitDialog();
    }

    /**
     * Called for bus event 261; resumes the home panel.
     */
    public void refreshTabs() {
        tabPanel.resume();
    }

    /**
     * Entering sets FLAG_FULLSCREEN and the sticky immersive, hide navigation and layout flags on
     * both the window attributes and the decor view. Leaving clears those bits from the attributes
     * and restores the decor view flags saved in onCreate. The attributes are written back once at
     * the end, for both branches.
     */
    public void setFullscreen(boolean fullscreen) {
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.systemUiVisibility |= (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            attrs.systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            attrs.systemUiVisibility |= (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.systemUiVisibility &= ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            attrs.systemUiVisibility &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            attrs.systemUiVisibility &= ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        }
        window.setAttributes(attrs);
    }

    /**
     * Reloads the home panel only when the current tab shows the new tab page; called after the
     * multi-window panel is shown.
     */
    public final void updateTabPanelState() {
        Tab tab = tabController.getCurrentTab();
        if (tabPanel != null && tab != null) {
            if (tab.isShowingNewTabPage()) {
                tabPanel.reload();
            }
        }
    }

    /**
     * Runs on the task executor because the advertising id lookup blocks and must not run on the
     * main thread. Empty ids are not passed on, and any lookup failure is printed and ignored.
     */
    public final void fetchAdvertisingId() {
        TaskExecutor.getInstance().execute(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(BrowserActivity.this);
                if (!TextUtils.isEmpty(info.getId())) {
                    TrackingHelper.getInstance().setAdvertisingId(info.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Collapses the home panel only when the current tab is on the new tab page.
     */
    @Override
    public void onChanged() {
        Tab tab = tabController.getCurrentTab();
        if (tabPanel != null && tab != null) {
            if (tab.isShowingNewTabPage()) {
                tabPanel.collapse();
            }
        }
    }

    /**
     * Calls setExpanded only when the requested state differs from isLoaded, so repeated
     * notifications with the same value do nothing.
     */
    @Override
    public void onExpandChanged(boolean expanded) {
        if (tabPanel != null && expanded != tabPanel.isLoaded()) {
            tabPanel.setExpanded(expanded);
        }
    }

    /**
     * Acts as a toggle: a visible panel gets refresh and the method returns, otherwise the panel
     * is shown and the home panel is reloaded if the current tab shows it.
     */
    @Override
    public void toggleMultiWindow() {
        if (multiWindowPanel != null) {
            if (multiWindowPanel.isVisible()) {
                multiWindowPanel.refresh();
                return;
            }
            multiWindowPanel.show();
            updateTabPanelState();
        }
    }

    @Override
    public void clearNewsState() {
        tabPanel.clearState();
    }

    @Override
    public void hideMultiWindow() {
        if (multiWindowPanel != null) {
            multiWindowPanel.refresh();
        }
    }

    /**
     * The loading flag switches the bottom bar's news home mode.
     */
    @Override
    public void setLoading(boolean loading) {
        bottombar.setNewsHomeMode(loading);
    }

    @Override
    public void onLinkOpened(String url, String placementId) {
    }

    /**
     * Result by block-image mode: Default gives false, BlockImage gives true, and
     * BlockImageMobileNet gives true only off Wi-Fi. For example, in BlockImageMobileNet mode on
     * mobile data isWifi is false, so the method returns true. Any other mode returns false.
     */
    @Override
    public boolean isNewsVisible() {
        IWebSettings.BlockImageMode mode = BrowserManager.getInstance().getWebSettings().getBlockImageMode();
        boolean ret = false;
        if (mode == IWebSettings.BlockImageMode.Default) {
            ret = false;
        } else if (mode == IWebSettings.BlockImageMode.BlockImage) {
            ret = true;
        } else if (mode == IWebSettings.BlockImageMode.BlockImageMobileNet) {
            ret = !NetworkUtils.isWifi(appContext);
        }
        return ret;
    }

    /**
     * Opens the popup only when it is not already shown.
     */
    @Override
    public void showMenu() {
        if (popupMenu != null && !popupMenu.isPopupShown()) {
            popupMenu.showPopupMenu();
        }
    }

    /**
     * Delivered on the main thread because every case touches views or controllers. Each case
     * handles one integer event type, and unknown types fall to the default and are ignored, as
     * are 275 and 260. Payload casts for the sniffer cases sit in try blocks, so a payload of the
     * wrong type is printed rather than crashing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsChanged(BusEvent message) {
        switch (message.getType()) {
            case 256:
                if (fullscreenManager != null) {
                    // Recomputes toolbar sliding for the current tab with the current orientation;
                    // the tab may be null here.
                    fullscreenManager.updateForTab(tabController.getCurrentTab(), isLandscape());
                }
                break;
            case 259:
                Tab tab = tabController.getCurrentTab();
                if (tab != null) {
                    // The tab's background loading follows the pull-to-refresh setting.
                    tab.setBackgroundLoading(webSettings.isPullToRefreshEnabled());
                }
                break;
            case 258:
                bottombar.setMultitabsActivated(webSettings.isIncognito());
                break;
            case 261:
                refreshTabs();
                break;
            case 514:
                if (tabPanel != null) {
                    tabPanel.onStop();
                }
                break;
            case 257:
                if (tabPanel != null) {
                    tabPanel.onStart();
                }
                break;
            case 1281:
                if (snifferDownloader != null) {
                    try {
                        MediaFile mediaFile = (MediaFile) message.getData();
                        snifferDownloader.bindCallback(mediaFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1282:
                if (snifferDownloader != null) {
                    try {
                        String url = (String) message.getData();
                        snifferDownloader.showBadge(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1283:
                if (snifferDownloader != null) {
                    try {
                        List<MediaFile> data = (List<MediaFile>) message.getData();
                        snifferDownloader.showVideoDialog(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 275:
                break;
            case 1286:
                Tab currentTab = tabController.getCurrentTab();
                if (currentTab != null) {
                    currentTab.applySettings();
                }
                break;
            case 260:
                break;
            case 262:
                try {
                    tabPanel.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1287:
                initVideoDownloadAd();
                break;
            case 1288:
                if (tabPanel != null) {
                    tabPanel.onReviewCompleted();
                }
                break;
            case 1297:
                if (popupMenu != null) {
                    popupMenu.dismissPopupMenu();
                }
                break;
            case 1303:
                if (tabPanel != null) {
                    tabPanel.hideAd();
                }
                break;
            case 1305:
                // Cast outside any try block, unlike the sniffer cases.
                AdsResp.AdsModel adsModel = (AdsResp.AdsModel) message.getData();
                if (tabPanel != null) {
                    tabPanel.showAd(adsModel);
                }
                break;
            // Skipped when the current version code equals the suppressed one. Otherwise the JSON
            // payload is parsed and a dialog shows only if its alert flag is set and the installed
            // code is lower. For example, installed 120 with config versionCode 125 and alert true
            // shows the dialog; an empty payload leaves the flag false and the code 0, so nothing
            // shows.
            case 1312:
                int oldVersionCode = ServiceLocator.getInstance().getSettings().getSuppressedUpdateVersion();
                int versionCode = AppUtils.getVersionCode(BrowserActivity.this);
                if (oldVersionCode != versionCode) {
                    String updateConfig = (String) message.getData();
                    AnalyticsUtils.logDebug("update config : " + updateConfig);
                    boolean isShowAlert = false;
                    int newVersionCode = 0;
                    if (!TextUtils.isEmpty(updateConfig)) {
                        AppUpdateInfo.UpdateInfo info = new Gson().fromJson(updateConfig, AppUpdateInfo.UpdateInfo.class);
                        isShowAlert = info.isAlert_box();
                        newVersionCode = info.getVersionCode();
                    }
                    if (isShowAlert && versionCode < newVersionCode) {
                        DialogUtils.showUpdateDialog(BrowserActivity.this, browserConfig.isNightMode(), true,
                                () -> AppUtils.promptUpdate(BrowserActivity.this));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the current resource configuration; onConfigurationChanged uses the new configuration
     * instead.
     */
    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Does nothing unless clear-on-exit is enabled. The clearing is posted 300 ms later on the
     * main thread and reads the selected data types at that time; callers call finish right after
     * it, so the clearing runs after finish.
     */
    public final void clearPrivacyDataIfNeeded() {
        if (browserConfig.isClearHistoryOnExit()) {
            try {
                ThreadUtils.postToMainDelayed(() -> {
                    Integer[] selects = browserConfig.getClearDataSelects();
                    PrivacySettingsActivity.clearUserData(appContext, selects, false);
                }, 300L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides open menus and refreshes a visible multi-window panel so they are not left open in the
     * background. Tabs are saved only when restore on start is enabled, which is what restoreTabs
     * loads on the next launch.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        Tab tab = tabController.getCurrentTab();
        if (tab != null) {
            tab.resumeView();
            // The current tab's view is suspended only when the ad manager reports no hot splash
            // to show.
            if (!AdsManager.getInstance().shouldShowHotSplash()) {
                tab.suspendView();
            }
        }
        if (popupMenu != null) {
            if (popupMenu.isPopupShown()) {
                popupMenu.hidePopup(false);
            }
            if (popupMenu.isToolsShown()) {
                popupMenu.hideToolsMenu(false);
            }
        }
        if (multiWindowPanel != null && multiWindowPanel.isVisible()) {
            multiWindowPanel.refresh();
        }
        if (browserConfig.isRestoreTabOnStart()) {
            tabController.saveTabs();
        }
    }

    /**
     * Passes the new orientation to the toolbar slider, closes open menus, refreshes a visible
     * multi-window panel and forwards the configuration to the home panel, each guarded by a null
     * check.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AnalyticsUtils.logDebug("BrowserActivity onConfigurationChanged");
        if (fullscreenManager != null) {
            boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            fullscreenManager.refreshLayout(landscape);
        }
        if (popupMenu != null) {
            if (popupMenu.isPopupShown()) {
                popupMenu.hidePopup(false);
            }
            if (popupMenu.isToolsShown()) {
                popupMenu.hideToolsMenu(false);
            }
        }
        if (multiWindowPanel != null && multiWindowPanel.isVisible()) {
            multiWindowPanel.refresh();
        }
        if (tabPanel != null) {
            tabPanel.onConfigChanged(newConfig);
        }
    }
}
