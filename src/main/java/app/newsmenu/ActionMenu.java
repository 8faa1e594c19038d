package app.newsmenu;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tellalin.browser.core.impl.settings.IWebSettings.BlockImageMode;
import com.tellalin.browser.core.impl.view.KWebView;
import com.tellalin.commontools.utils.AppUtils;
import com.tellalin.metabrowser.news.menu.ThemeItem;
import com.tellalin.metabrowser.settings.SettingsActivity;

import app.browser.menu.PopupMenuItem;
import app.core.ServiceLocator;
import app.resources2.ArrayIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.settings.BrowserSettings;
import app.settings.UiSettings;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Action menu of the news detail page, shown as a bottom sheet: a row of page background colours
 * (ThemeAdapter), a grid of actions (PopupMenuAdapter: no image, night mode, refresh, settings)
 * and a close button. Any choice closes the menu.
 */
public class ActionMenu implements PopupMenuAdapter.OnMenuItemClickListener,
        ThemeAdapter.OnThemeSelectedListener {

    /**
     * Parallel to menuIconIds and to the news_detail_menu string array by index.
     */
    public static final int[] menuItemIds = {
            ResourceIds.news_detail_menu_noimage,
            ResourceIds.news_detail_menu_night,
            ResourceIds.news_detail_menu_refresh,
            ResourceIds.news_detail_menu_setting
    };

    public static final int[] menuIconIds = {
            DrawableIds.selector_menu_noimage_mode,
            DrawableIds.selector_menu_night_mode,
            DrawableIds.selector_menu_refresh,
            DrawableIds.popupmenu_setting_selector
    };

    public Activity activity;
    public KWebView webView;
    /**
     * Handed to PopupMenuAdapter, which enables the refresh entry only while it is 0.
     */
    public int loadState;

    public BrowserSettings webSettings;
    public UiSettings uiSettings;
    public BottomSheetDialog dialog;

    public ActionMenu(Activity activity, KWebView webView, int loadState) {
        this.activity = activity;
        this.webView = webView;
        this.loadState = loadState;
        this.webSettings = BrowserSettings.getInstance();
        this.uiSettings = ServiceLocator.getInstance().getSettings();
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(LayoutRes.layout_news_detail_menu, null);

        RecyclerView menuList = view.findViewById(android.R.id.list);
        String[] titles = activity.getResources().getStringArray(ArrayIds.news_detail_menu);
        List<PopupMenuItem> items = new ArrayList<>(menuItemIds.length);
        for (int i = 0; i < titles.length && i < menuItemIds.length; i++) {
            items.add(new PopupMenuItem(menuItemIds[i], titles[i], menuIconIds[i]));
        }
        PopupMenuAdapter menuAdapter = new PopupMenuAdapter(activity, items, uiSettings.isNightMode(),
                webSettings.getBlockImageMode(), loadState);
        menuAdapter.setListener(this);
        menuList.setLayoutManager(new GridLayoutManager(activity, menuItemIds.length));
        menuList.setAdapter(menuAdapter);

        // The swatch matching the configured page background colour is shown as selected.
        RecyclerView themeList = view.findViewById(ResourceIds.news_detail_menu_theme);
        String currentColor = webSettings.getBackgroundColor();
        List<ThemeItem> themes = new ArrayList<>();
        for (String color : activity.getResources().getStringArray(ArrayIds.news_detail_theme)) {
            themes.add(new ThemeItem(color, color.equalsIgnoreCase(currentColor)));
        }
        ThemeAdapter themeAdapter = new ThemeAdapter(activity, themes);
        themeAdapter.setListener(this);
        themeList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        themeList.setAdapter(themeAdapter);

        view.findViewById(ResourceIds.news_detail_menu_close).setOnClickListener(v -> dialog.dismiss());

        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onItemClick(int itemId) {
        if (itemId == ResourceIds.news_detail_menu_noimage) {
            // Toggles between loading all images and blocking them; the change reaches every web
            // view through the settings.
            if (webSettings.getBlockImageMode() == BlockImageMode.Default) {
                webSettings.setBlockImageMode(BlockImageMode.BlockImage);
            } else {
                webSettings.setBlockImageMode(BlockImageMode.Default);
            }
            EventBus.getDefault().post(new BusEvent(261));
        } else if (itemId == ResourceIds.news_detail_menu_night) {
            // Same steps as the browser menu's theme choice: UI mode 2 is dark and 1 is light.
            boolean nightMode = !uiSettings.isNightMode();
            uiSettings.setUiMode(nightMode ? 2 : 1);
            uiSettings.setNightMode(nightMode);
            webSettings.setDarkMode(nightMode);
            dialog.dismiss();
            AppUtils.recreateApp(activity);
            return;
        } else if (itemId == ResourceIds.news_detail_menu_refresh) {
            webView.reload();
        } else if (itemId == ResourceIds.news_detail_menu_setting) {
            SettingsActivity.start(activity);
        }
        dialog.dismiss();
    }

    @Override
    public void onThemeSelected(String color) {
        // Only the page on screen takes the colour.
        if (webView.webView != null) {
            webView.webView.setBackgroundColor(Color.parseColor(color));
        }
        dialog.dismiss();
    }
}
