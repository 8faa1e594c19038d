/*
 * Drives the browser's overflow menu, which has a main popup and a tools submenu. Each menu is
 * created lazily inside its own container view and refreshed from the current tab and the shared
 * web and UI settings every time it is shown. Item clicks arrive as resource ids in two inner
 * listeners. These open settings screens or dialogs, act on the current tab, or call the host
 * MenuCallback, then log an analytics event and usually hide their menu. Setting changes that
 * other parts react to are announced on the default EventBus. The four animations are loaded only
 * by the first showPopupMenu call, so the popup must be shown before the tools menu; in this class
 * the tools menu is opened only from a popup item.
 */
package app.browser.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import analytics.Analytics;
import app.bookmark.BookmarkActions;
import app.browser.BrowserManager;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import app.core.ServiceLocator;
import app.download.DownloadFileUtils;
import app.download.DownloadUtils;
import app.offline.OfflinePageSaver;
import app.resources2.AnimIds;
import app.resources2.ArrayIds;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.settings.NightModeUtils;
import app.settings.UiSettings;
import app.tab.Tab;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.core.impl.settings.IWebSettings.BlockImageMode;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.browser.database.OfflinePage;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.commontools.utils.ShareUtils;
import com.tellalin.commontools.utils.ToastUtils;
import com.tellalin.commontools.utils.TranslateUtils;
import com.tellalin.metabrowser.popupmenu.PopupMenu;
import com.tellalin.metabrowser.popupmenu.ToolsMenu;
import com.tellalin.metabrowser.settings.SettingsActivity;
import com.tellalin.metabrowser.settings.adblock.AdblockSettingsActivity;
import com.tellalin.metabrowser.settings.privacy.PrivacySettingsActivity;
import com.google.android.material.snackbar.Snackbar;
import menu.OnItemClickListener;

import java.io.File;

/**
 * 菜单管理器
 *
 * 管理主弹出菜单(PopupMenu)和工具子菜单(ToolsMenu)。
 */
public class BrowserMenu {

    /**
     * 菜单回调接口
     */
    public interface MenuCallback {
        /** 页面内查找 */
        void onFindInPage();
        /** 退出 */
        void onExit();
        /** 全屏模式切换 */
        void onFullscreenChanged(boolean fullscreen);
    }

    /**
     * Kept so menus, dialogs, toasts and activities can be created and started from it.
     */
    public final Context context;
    /**
     * Source of the current tab, read at show time and again on every click so state and actions
     * follow whichever tab is active then.
     */
    public final TabModelSelector tabManager;
    /**
     * Full-area container for the main popup; it also serves as the tap-outside backdrop and as
     * the anchor for the save-page snackbar.
     */
    public final ViewGroup popupContainer;
    public final ViewGroup toolsContainer;
    public final MenuCallback callback;
    /**
     * UI settings and web settings are fetched once from their singletons here and reused for the
     * life of this object.
     */
    public final UiSettings themeSettings;
    public final IWebSettings webSettings;

    // 菜单视图
    public PopupMenu popupMenu;
    /**
     * Null until showToolsMenu first runs; hideToolsMenu relies on the container not being shown
     * before then.
     */
    public ToolsMenu toolsMenu;

    // 共享动画
    public Animation fadeIn;
    /**
     * The four animations are shared by both menus: fade for the backdrop container, slide for the
     * menu view itself.
     */
    public Animation slideIn;
    public Animation fadeOut;
    public Animation slideOut;

    /**
     * The containers must already exist and be laid out by the caller; this class only adds the
     * menu views into them.
     */
    public BrowserMenu(Context context, TabModelSelector tabManager,
                       ViewGroup popupContainer, ViewGroup toolsContainer,
                       MenuCallback callback) {
        this.context = context;
        this.tabManager = tabManager;
        this.popupContainer = popupContainer;
        this.toolsContainer = toolsContainer;
        this.callback = callback;
        this.themeSettings = ServiceLocator.getInstance().getSettings();
        this.webSettings = BrowserManager.getInstance().getWebSettings();

        // 菜单遮罩层点击关闭
        View.OnClickListener dismissListener = view -> {
            // One listener serves both backdrops and tells them apart by identity, so a tap on the
            // empty area around a menu closes that menu with animation.
            if (view == popupContainer) {
                hidePopup(true);
            } else if (view == toolsContainer) {
                hideToolsMenu(true);
            }
        };
        popupContainer.setOnClickListener(dismissListener);
        toolsContainer.setOnClickListener(dismissListener);
    }

    // ========== 公开接口 ==========

    /**
     * 显示主弹出菜单
     */
    public void showPopupMenu() {
        // The first call builds the popup, attaches it and loads the animations; later calls reuse
        // them.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(context);
            popupMenu.setOnItemClickListener(new PopupItemListener());
            popupContainer.addView(popupMenu);

            // 加载动画
            fadeIn = AnimationUtils.loadAnimation(context, AnimIds.common_alpha_in);
            slideIn = AnimationUtils.loadAnimation(context, AnimIds.multiwindow_enter);
            fadeOut = AnimationUtils.loadAnimation(context, AnimIds.common_alpha_out);
            slideOut = AnimationUtils.loadAnimation(context, AnimIds.multiwindow_exit);
        }

        // With no current tab both flags stay false, so the menu shows as on a regular mobile
        // page.
        Tab currentTab = tabManager.getCurrentTab();
        boolean showingNewTabPage = false;
        boolean isDesktopSite = false;
        if (currentTab != null) {
            showingNewTabPage = currentTab.isShowingNewTabPage();
            isDesktopSite = currentTab.isDesktopSite();
        }

        // 更新菜单项选中状态
        popupMenu.updateItemStates(
            showingNewTabPage,
            webSettings.getBlockImageMode() != BlockImageMode.Default,
            isDesktopSite,
            webSettings.isIncognito(),
            themeSettings.isFullscreen(),
            themeSettings.isNightMode()
        );

        // 显示动画
        popupContainer.startAnimation(fadeIn);
        // The backdrop fades while the menu slides, and the container is made visible last so both
        // animations start together.
        popupMenu.startAnimation(slideIn);
        popupContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏主弹出菜单
     * @param animate 是否显示动画
     */
    public void hidePopup(boolean animate) {
        // isShown is false unless the container and all its ancestors are visible, so calling this
        // while hidden, or before the popup exists, does nothing.
        if (popupContainer.isShown()) {
            if (animate) {
                popupMenu.startAnimation(slideOut);
                popupContainer.startAnimation(fadeOut);
                popupContainer.setVisibility(View.GONE);
            } else {
                popupContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消弹出菜单相关状态
     */
    public void dismissPopupMenu() {
        // Before the popup's first show there is nothing to reset, so this is a no-op.
        if (popupMenu != null) {
            popupMenu.onInitialized();
        }
    }

    /**
     * 显示工具子菜单
     */
    public void showToolsMenu() {
        // Reuses the fadeIn and slideIn loaded by showPopupMenu; they are not loaded here.
        if (toolsMenu == null) {
            toolsMenu = new ToolsMenu(context);
            toolsMenu.setOnItemClickListener(new ToolsItemListener());
            toolsContainer.addView(toolsMenu);
        }

        // Same state refresh as the popup, so both menus agree on checked items at the moment they
        // open.
        Tab currentTab = tabManager.getCurrentTab();
        boolean showingNewTabPage = false;
        boolean isDesktopSite = false;
        if (currentTab != null) {
            showingNewTabPage = currentTab.isShowingNewTabPage();
            isDesktopSite = currentTab.isDesktopSite();
        }

        // 更新工具菜单项状态
        toolsMenu.updateItemStates(
            showingNewTabPage,
            webSettings.getBlockImageMode() != BlockImageMode.Default,
            isDesktopSite,
            webSettings.isIncognito(),
            themeSettings.isFullscreen(),
            themeSettings.isNightMode()
        );

        // 显示动画
        toolsContainer.startAnimation(fadeIn);
        toolsMenu.startAnimation(slideIn);
        toolsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏工具子菜单
     * @param animate 是否显示动画
     */
    public void hideToolsMenu(boolean animate) {
        // Also serves as the guard before toolsMenu is created, since its container cannot be
        // shown until then.
        if (toolsContainer.isShown()) {
            if (animate) {
                toolsMenu.startAnimation(slideOut);
                toolsContainer.startAnimation(fadeOut);
                toolsContainer.setVisibility(View.GONE);
            } else {
                toolsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 主弹出菜单是否可见
     */
    public boolean isPopupShown() {
        // Reports actual on-screen visibility, including ancestors, rather than just this
        // container's own visibility flag.
        return popupContainer.isShown();
    }

    /**
     * 工具菜单是否可见
     */
    public boolean isToolsShown() {
        return toolsContainer.isShown();
    }

    // ========== 菜单项点击监听 ==========

    /**
     * 主弹出菜单项点击监听
     */
    public class PopupItemListener implements OnItemClickListener {
        @Override
        public void onItemClick(int id) {
            // With no current tab the click is ignored entirely, and the popup is not hidden
            // either.
            Tab currentTab = tabManager.getCurrentTab();
            if (currentTab == null) return;

            // Each branch performs its action and logs one event; the popup is then hidden at the
            // end, whichever id matched.
            if (id == ResourceIds.popupmenu_settings) {
                SettingsActivity.start(context);
                Analytics.logEvent("popupmenu", "settings");
            } else if (id == ResourceIds.popupmenu_exit) {
                callback.onExit();
                Analytics.logEvent("popupmenu", "exit");
            } else if (id == ResourceIds.popupmenu_bookmark) {
                BookmarkActions.openBookmarkHistory(context, 0);
                Analytics.logEvent("popupmenu", "bookmark");
            } else if (id == ResourceIds.popupmenu_add_bookmark) {
                // Passes the tab's display title, URL and thumbnail so the quick-add form is
                // prefilled from the visible page.
                BookmarkActions.showQuickAddBookmark(context, currentTab.getDisplayTitle(), currentTab.getUrl(), currentTab.getThumbnail());
                Analytics.logEvent("popupmenu", "add_bookmark");
            } else if (id == ResourceIds.popupmenu_history) {
                BookmarkActions.openBookmarkHistory(context, 1);
                Analytics.logEvent("popupmenu", "history");
            } else if (id == ResourceIds.popupmenu_download) {
                DownloadUtils.openDownloadManager(context, 0);
                Analytics.logEvent("popupmenu", "download");
            } else if (id == ResourceIds.popupmenu_no_picture) {
                // Acts as a toggle: from Default it asks which blocking mode to use; from any
                // blocking mode it returns straight to Default and posts the event itself.
                if (webSettings.getBlockImageMode() == BlockImageMode.Default) {
                    showImageLoadDialog();
                } else {
                    webSettings.setBlockImageMode(BlockImageMode.Default);
                    EventBus.getDefault().post(new BusEvent(261));
                }
                Analytics.logEvent("popupmenu", "no_image");
            } else if (id == ResourceIds.popupmenu_refresh) {
                currentTab.onResume();
                Analytics.logEvent("popupmenu", "refresh");
            } else if (id == ResourceIds.popupmenu_translate) {
                currentTab.setTitle(TranslateUtils.getTranslateUrl(context), true);
                Analytics.logEvent("popupmenu", "translate");
            } else if (id == ResourceIds.popupmenu_desktop_site) {
                // Desktop state is read from the tab rather than from the stored user-agent index,
                // so the toggle follows what the page is showing now.
                boolean showingNewTabPage = currentTab.isShowingNewTabPage();
                boolean isDesktopSite = currentTab.isDesktopSite();
                if (isDesktopSite) {
                    // 切换回移动版
                    webSettings.setUserAgentIndex(0);
                } else {
                    // 切换到桌面版
                    webSettings.setUserAgentIndex(3);
                }
                // A new-tab page is not resumed, but the setting still changes and the toast still
                // shows.
                if (!showingNewTabPage) currentTab.onResume();
                // The message follows the old state: a tab that was on desktop shows the
                // desktop-off text.
                ToastUtils.showTextToast(context,
                    context.getString(isDesktopSite ? StringResources.menu_desktop_off : StringResources.menu_desktop_on),
                    Toast.LENGTH_SHORT);
                Analytics.logEvent("popupmenu", "desktop_site");
            } else if (id == ResourceIds.popupmenu_adblock) {
                AdblockSettingsActivity.start(context);
                Analytics.logEvent("popupmenu", "adblock");
            } else if (id == ResourceIds.popupmenu_more_tools) {
                // Opens the tools menu; the hidePopup call after the chain then closes the popup,
                // so only the tools menu stays open.
                showToolsMenu();
                Analytics.logEvent("popupmenu", "toolbox");
            } else if (id == ResourceIds.popupmenu_share) {
                // A new-tab page has nothing to share, so the share sheet is skipped but the menus
                // still close.
                if (!currentTab.isShowingNewTabPage()) {
                    ShareUtils.shareLink(context, currentTab.getDisplayTitle(), currentTab.getUrl(), context.getString(StringResources.share_link_chooser_title));
                }
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "share");
            } else if (id == ResourceIds.popupmenu_nightmode) {
                showThemeDialog();
                Analytics.logEvent("popupmenu", "nightmode");
            } else if (id == ResourceIds.popupmenu_user) {
                // Only logs the click; the popup is still hidden afterwards.
                Analytics.logEvent("popupmenu", "user");
            }

            hidePopup(true);
        }
    }

    /**
     * 工具菜单项点击监听
     */
    public class ToolsItemListener implements OnItemClickListener {
        @Override
        public void onItemClick(int id) {
            // Same guard as the popup listener: without a current tab no tools item does anything.
            Tab currentTab = tabManager.getCurrentTab();
            if (currentTab == null) return;

            if (id == ResourceIds.popupmenu_back) {
                // Back closes the tools menu without animation, then reopens the popup with fresh
                // item states and its own entrance animation.
                hideToolsMenu(false);
                showPopupMenu();
                Analytics.logEvent("popupmenu", "back");
            } else if (id == ResourceIds.popupmenu_incognito_mode) {
                toggleIncognitoMode();
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "incognito_mode");
            } else if (id == ResourceIds.popupmenu_page_find) {
                callback.onFindInPage();
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "find_in_page");
            } else if (id == ResourceIds.popupmenu_save_webpage) {
                savePage();
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "save_webpage");
            } else if (id == ResourceIds.popupmenu_ua_switch) {
                showUserAgentDialog();
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "useragent");
            } else if (id == ResourceIds.popupmenu_clear_data) {
                PrivacySettingsActivity.showClearDataDialog(context, themeSettings);
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "clear_data");
            } else if (id == ResourceIds.popupmenu_privacy_space) {
                // Only closes the menu and logs the click.
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "privacy_space");
            } else if (id == ResourceIds.popupmenu_fullscreen) {
                // The flipped flag is persisted first, then the host is told the new value so it
                // can apply the layout change.
                boolean newState = !themeSettings.isFullscreen();
                themeSettings.setFullscreen(newState);
                callback.onFullscreenChanged(newState);
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "fullscreen");
            } else if (id == ResourceIds.popupmenu_share) {
                if (!currentTab.isShowingNewTabPage()) {
                    ShareUtils.shareLink(context, currentTab.getDisplayTitle(), currentTab.getUrl(), context.getString(StringResources.share_link_chooser_title));
                }
                hideToolsMenu(true);
                Analytics.logEvent("popupmenu", "share");
            }
        }
    }

    // ========== 功能方法 ==========

    /**
     * 切换无痕模式
     */
    public final void toggleIncognitoMode() {
        // Flips the stored flag, announces the mode now in effect with a long toast, and posts the
        // event so listeners can reload.
        boolean isIncognito = !webSettings.isIncognito();
        webSettings.setIncognito(isIncognito);
        ToastUtils.showToast(context,
            isIncognito ? StringResources.hint_switch_incognito_mode : StringResources.hint_switch_normal_mode,
            Toast.LENGTH_LONG);
        EventBus.getDefault().post(new BusEvent(258));
    }

    /**
     * 保存网页
     */
    public final void savePage() {
        // Without a current tab there is nothing to save and no file is created.
        Tab currentTab = tabManager.getCurrentTab();
        if (currentTab == null) return;

        String displayTitle = currentTab.getDisplayTitle();
        // The title becomes a PDF file name, e.g. "News" gives "News.pdf", which is then made
        // unique inside the offline folder.
        String baseName = buildFileName(displayTitle, ".pdf");
        String fileName = app.download.FileUtils2.getUniqueFileName(PathUtils.getOfflinePath(context), baseName);
        // Built by plain concatenation, so the offline path must already end with a separator.
        String filePath = PathUtils.getOfflinePath(context) + fileName;

        // The tab's view is cast to WebView, so this needs a tab whose view is a WebView. Saving
        // completes asynchronously and the result arrives in the callback.
        OfflinePageSaver.savePage(context, (WebView) currentTab.getTabView(), filePath, success -> {
            // On failure nothing is recorded and no message is shown.
            if (success) {
                // The size is read from the written file and the URL from the tab when the save
                // finishes, then the record is stored in the database.
                OfflinePage page = new OfflinePage(null, fileName, filePath,
                    new File(filePath).length(), System.currentTimeMillis(),
                    currentTab.getUrl(), null);
                ServiceLocator.getInstance().getDatabase().saveOfflinePage(page);

                // Anchored to the popup container, and its action opens the download manager on
                // the tab given by index 1.
                Snackbar snack = Snackbar.make(popupContainer,
                    StringResources.download_hint_file_has_saved,
                    Snackbar.LENGTH_SHORT);
                snack.setAction(StringResources.download_hint_click_view, v -> {
                    DownloadUtils.openDownloadManager(context, 1);
                });
                snack.show();
            }
        });
    }

    /**
     * 构建文件名
     */
    public static String buildFileName(String title, String extension) {
        // Starts from the raw title so a sanitizer exception still yields a name built from the
        // unsanitized title.
        String fileName = title;
        try {
            fileName = FileUtils2.sanitizeFileName(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null name falls back to the current time in milliseconds, giving a name of digits
        // followed by the extension.
        return fileName != null ? fileName + extension : System.currentTimeMillis() + extension;
    }

    /**
     * 显示图片加载模式选择对话框
     */
    public final void showImageLoadDialog() {
        String[] items = context.getResources().getStringArray(ArrayIds.load_image_mode);
        BlockImageMode blockMode = webSettings.getBlockImageMode();
        // Default has no entry in the list, so -1 opens the dialog with nothing preselected; the
        // string array order must match indexes 0 and 1 below.
        int selectedIndex = -1;
        if (blockMode == BlockImageMode.BlockImageMobileNet) {
            selectedIndex = 0;
        } else if (blockMode == BlockImageMode.BlockImage) {
            selectedIndex = 1;
        }
        // Errors while building or showing the dialog are caught and printed, so the mode is
        // simply left unchanged.
        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(themeSettings.isNightMode() ? Theme.DARK : Theme.LIGHT);
            builder.negativeText(StringResources.cancel);
            builder.items(items);
            builder.itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, i, charSequence) -> {
                // Any index other than 0 or 1 leaves the mode unchanged, but the refresh event is
                // still posted.
                if (i == 0) {
                    webSettings.setBlockImageMode(BlockImageMode.BlockImageMobileNet);
                } else if (i == 1) {
                    webSettings.setBlockImageMode(BlockImageMode.BlockImage);
                } else {
                    // 不设置模式
                }
                EventBus.getDefault().post(new BusEvent(261));
                return false;
            });
            builder.build().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示主题/夜间模式选择对话框
     */
    public final void showThemeDialog() {
        // The list is preselected with the stored UI mode, so the array order must match the
        // stored mode values.
        String[] items = context.getResources().getStringArray(ArrayIds.setting_ui_modes);
        new MaterialDialog.Builder(context)
            .title(StringResources.menu_theme)
            .negativeText(StringResources.cancel)
            .items(items)
            .itemsCallbackSingleChoice(themeSettings.getUiMode(), (dialog, itemView, which, text) -> {
                // The chosen mode is resolved to a dark or light result using the application
                // context before anything is stored.
                boolean isDarkMode = NightModeUtils.resolveDarkMode(
                    context.getApplicationContext(), which);
                // The mode is always stored. The app is recreated only when the resolved darkness
                // differs from the current night flag, so switching between two modes that both
                // resolve to light needs no restart.
                themeSettings.setUiMode(which);
                if (isDarkMode != themeSettings.isNightMode()) {
                    themeSettings.setNightMode(isDarkMode);
                    webSettings.setDarkMode(isDarkMode);
                    AppUtils.recreateApp(context);
                }
                return true;
            })
            .show();
    }

    /**
     * 显示 UA 切换对话框
     */
    public final void showUserAgentDialog() {
        // The stored index is used as the preselection only when it falls inside the title array.
        // For example, 7 with five titles falls back to 0.
        String[] items = context.getResources().getStringArray(ArrayIds.ua_title_array);
        int scrollMode = webSettings.getUserAgentIndex();
        int selectedIndex;
        if (scrollMode >= 0 && scrollMode < items.length) {
            selectedIndex = scrollMode;
        } else {
            selectedIndex = 0;
        }
        new MaterialDialog.Builder(context)
            .negativeText(StringResources.cancel)
            .items(items)
            .title(StringResources.setting_user_agent)
            .negativeText(StringResources.cancel)
            .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                // Only the index is stored; unlike the desktop toggle, no tab is resumed and no
                // toast is shown.
                webSettings.setUserAgentIndex(which);
                return true;
            })
            .show();
    }
}
