package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import app.config.BrowserClientListener;
import app.resources2.ArrayIds;

import com.tellalin.browser.core.apis.IKWebSettings;
import com.tellalin.browser.core.impl.settings.IWebSettings;
import com.tellalin.browser.downloadprovider.settings.DownloadPreferences;
import com.tellalin.commontools.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The browser's web preferences (prefs file "web_settings"). The settings screens write them
 * through IWebSettings; every page's web settings that were handed to applyWebSettings get them,
 * and get them again whenever one of them changes, until releaseSettings.
 */
public class BrowserSettings implements IWebSettings {
    public static final String DEFAULT_NEW_TAB_URL = "meta://newtab/";
    public static final int DESKTOP_USER_AGENT_INDEX = 3;

    public static BrowserSettings instance;

    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Web settings of the live pages, each with the client that is told about changes (may be
     * null).
     */
    public final Map<IKWebSettings, BrowserClientListener> applied = new LinkedHashMap<>();

    public BrowserSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("web_settings", Context.MODE_PRIVATE);
    }

    /**
     * Creates the process-wide instance on the first call and returns it.
     */
    public static BrowserSettings getWebSettings(Context context) {
        if (instance == null) {
            instance = new BrowserSettings(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Null until getWebSettings has run (BrowserManager does that).
     */
    public static BrowserSettings getInstance() {
        return instance;
    }

    /**
     * Forgets every page's settings; the stored preferences stay.
     */
    public void release() {
        applied.clear();
    }

    // ========== Pages ==========

    /**
     * Writes the preferences into one page's web settings and keeps them so that later changes
     * reach the page too.
     */
    public void applyWebSettings(IKWebSettings settings, BrowserClientListener listener) {
        if (settings == null) return;
        applied.put(settings, listener);
        apply(settings);
    }

    public void releaseSettings(IKWebSettings settings, BrowserClientListener listener) {
        if (settings == null) return;
        applied.remove(settings);
    }

    public void apply(IKWebSettings settings) {
        settings.setJavaScriptEnabled(isJavaScriptEnabled());
        settings.setUserAgentString(getUserAgentString());
        settings.setTextZoom(getTextZoom());
        boolean blockImages = isBlockImages();
        settings.setBlockNetworkImage(blockImages);
        settings.setLoadsImagesAutomatically(!blockImages);
        settings.setSaveFormData(isSaveFormData());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(getGeolocationPolicy() != 2);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(true);
        settings.setDarkMode(isDarkMode());
        settings.setAcceptCookies(isAcceptCookies());
        settings.setAcceptThirdPartyCookies(isAcceptCookies() && !isBlockThirdPartyCookies());
    }

    public void applyToAll() {
        for (IKWebSettings settings : new ArrayList<>(applied.keySet())) {
            apply(settings);
        }
    }

    // ========== Stored values ==========

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public boolean isDarkMode() {
        return prefs.getBoolean("dark_mode", false);
    }

    @Override
    public void setDarkMode(boolean darkMode) {
        putBoolean("dark_mode", darkMode);
        applyToAll();
        for (BrowserClientListener listener : new ArrayList<>(applied.values())) {
            if (listener != null) listener.onDarkModeChanged(darkMode);
        }
    }

    @Override
    public int getUserAgentIndex() {
        return prefs.getInt("user_agent", 0);
    }

    @Override
    public void setUserAgentIndex(int index) {
        putInt("user_agent", index);
        applyToAll();
    }

    public boolean isDefaultUserAgent() {
        String[] values = context.getResources().getStringArray(ArrayIds.ua_value_array);
        int index = getUserAgentIndex();
        return index <= 0 || index >= values.length || values[index].isEmpty();
    }

    @Override
    public String getUserAgentString() {
        if (isDefaultUserAgent()) {
            return WebSettings.getDefaultUserAgent(context);
        }
        return context.getResources().getStringArray(ArrayIds.ua_value_array)[getUserAgentIndex()];
    }

    public String getDesktopUserAgent() {
        return context.getResources().getStringArray(ArrayIds.ua_value_array)[DESKTOP_USER_AGENT_INDEX];
    }

    @Override
    public int getTextZoom() {
        return prefs.getInt("text_zoom", 100);
    }

    @Override
    public void setTextZoom(int textZoom) {
        putInt("text_zoom", textZoom);
        applyToAll();
    }

    @Override
    public boolean isForceZoom() {
        return prefs.getBoolean("force_zoom", false);
    }

    @Override
    public void setForceZoom(boolean forceZoom) {
        putBoolean("force_zoom", forceZoom);
    }

    @Override
    public String getNewTabUrl() {
        return prefs.getString("home_page", DEFAULT_NEW_TAB_URL);
    }

    @Override
    public void setNewTabUrl(String url) {
        prefs.edit().putString("home_page", url).apply();
    }

    @Override
    public boolean isPullToRefreshEnabled() {
        return prefs.getBoolean("pull_to_refresh", true);
    }

    @Override
    public void setPullToRefreshEnabled(boolean enabled) {
        putBoolean("pull_to_refresh", enabled);
    }

    @Override
    public boolean isSaveFormData() {
        return prefs.getBoolean("save_form_data", true);
    }

    @Override
    public void setSaveFormData(boolean save) {
        putBoolean("save_form_data", save);
        applyToAll();
    }

    @Override
    public boolean isAcceptCookies() {
        return prefs.getBoolean("accept_cookies", true);
    }

    @Override
    public void setAcceptCookies(boolean accept) {
        putBoolean("accept_cookies", accept);
        applyToAll();
    }

    @Override
    public boolean isBlockThirdPartyCookies() {
        return prefs.getBoolean("block_third_party_cookies", false);
    }

    @Override
    public void setBlockThirdPartyCookies(boolean block) {
        putBoolean("block_third_party_cookies", block);
        applyToAll();
    }

    @Override
    public boolean isDoNotTrackEnabled() {
        return prefs.getBoolean("do_not_track", false);
    }

    @Override
    public void setDoNotTrackEnabled(boolean enabled) {
        putBoolean("do_not_track", enabled);
    }

    @Override
    public boolean isJavaScriptEnabled() {
        return prefs.getBoolean("javascript", true);
    }

    @Override
    public void setJavaScriptEnabled(boolean enable) {
        putBoolean("javascript", enable);
        applyToAll();
    }

    @Override
    public boolean isExternalAppOpenEnabled() {
        return prefs.getBoolean("open_external_app", true);
    }

    @Override
    public void setExternalAppOpenEnabled(boolean enabled) {
        putBoolean("open_external_app", enabled);
    }

    @Override
    public int getSslErrorPolicy() {
        return prefs.getInt("ssl_error_policy", 0);
    }

    @Override
    public void setSslErrorPolicy(int policy) {
        putInt("ssl_error_policy", policy);
    }

    @Override
    public boolean isLegacyRouting() {
        return prefs.getBoolean("goback_without_reload", false);
    }

    @Override
    public void setLegacyRouting(boolean enabled) {
        putBoolean("goback_without_reload", enabled);
    }

    @Override
    public boolean isIncognito() {
        return prefs.getBoolean("incognito", false);
    }

    @Override
    public void setIncognito(boolean incognito) {
        putBoolean("incognito", incognito);
    }

    @Override
    public BlockImageMode getBlockImageMode() {
        int mode = prefs.getInt("block_image_mode", 0);
        BlockImageMode[] modes = BlockImageMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlockImageMode.Default;
    }

    @Override
    public void setBlockImageMode(BlockImageMode mode) {
        putInt("block_image_mode", mode.ordinal());
        applyToAll();
    }

    /**
     * No-image mode: always for BlockImage, off Wi-Fi for BlockImageMobileNet.
     */
    public boolean isBlockImages() {
        BlockImageMode mode = getBlockImageMode();
        if (mode == BlockImageMode.BlockImage) return true;
        return mode == BlockImageMode.BlockImageMobileNet && !NetworkUtils.isWifi(context);
    }

    @Override
    public boolean isAdblockEnabled() {
        return prefs.getBoolean("adblock", true);
    }

    @Override
    public void setAdblockEnabled(boolean enabled) {
        putBoolean("adblock", enabled);
    }

    @Override
    public boolean isPowerfulAdblockEnabled() {
        return prefs.getBoolean("powerful_adblock", false);
    }

    @Override
    public void setPowerfulAdblockEnabled(boolean enabled) {
        putBoolean("powerful_adblock", enabled);
    }

    @Override
    public long getAdblockCount() {
        return prefs.getLong("adblock_count", 0L);
    }

    @Override
    public void setAdblockCount(long count) {
        prefs.edit().putLong("adblock_count", count).apply();
    }

    @Override
    public String getDownloadPath() {
        return DownloadPreferences.getInstance().getDownloadPath();
    }

    /**
     * Drops every stored value, so each getter answers its default, and rewrites the live pages.
     */
    @Override
    public void resetToDefaults() {
        prefs.edit().clear().apply();
        applyToAll();
    }

    // ========== Read by the page clients; no settings screen writes them ==========

    /** The media sniffer switch, which the download settings screen saves in the web config. */
    public boolean isVideoDetectEnabled() {
        return context.getSharedPreferences("bosewebconfig", Context.MODE_PRIVATE)
                .getBoolean("resources_sniffer", true);
    }

    public boolean isBlockJsDialogs() {
        return prefs.getBoolean("block_js_dialogs", false);
    }

    /**
     * 0 ask, 1 allow, 2 deny.
     */
    public int getGeolocationPolicy() {
        return prefs.getInt("geolocation_policy", 0);
    }

    public boolean isCustomCoreEnabled() {
        return prefs.getBoolean("custom_core", false);
    }

    public int getLongPressMenuStyle() {
        return prefs.getInt("long_press_menu_style", 0);
    }

    public int getLayoutMode() {
        return prefs.getInt("layout_mode", 0);
    }

    public boolean isCustomBackgroundEnabled() {
        return prefs.getBoolean("custom_background", false);
    }

    /**
     * Page background colour as a colour string for Color.parseColor.
     */
    public String getBackgroundColor() {
        return prefs.getString("background_color", "#FFFFFF");
    }
}
