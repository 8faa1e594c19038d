/*
 * Stores the browser's UI preferences in a private SharedPreferences file, one key per setting,
 * with defaults supplied at read time. Every setter writes through one shared Editor and commits
 * with apply(), which writes asynchronously. checkVersion compares the stored version code with
 * the running app's to set launchState, so isFreshInstall is meaningful only after checkVersion
 * has run; until then launchState keeps its initial value 3. resetSettings removes a fixed set of
 * keys so their getters fall back to defaults. Keys outside that set, such as agreement, version,
 * server engine and timestamp keys, are kept.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import analytics.Analytics;
import com.tellalin.commontools.utils.AppUtils;
import app.core.ServiceLocator;

import java.util.StringTokenizer;

public class SharedUiSettings implements UiSettings {
    // 1: fresh install, 2: first start of a new version, 3: normal start
    public int launchState;
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public SharedUiSettings(Context context) {
        this.launchState = 3;
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("uisettings", 0);
        // One Editor is kept for the object's life and reused by every setter.
        this.editor = prefs.edit();
    }

    @Override
    public void setAgreeUseApp(boolean z) {
        editor.putBoolean("agree_use_app", z).apply();
    }

    @Override
    public boolean isExitNoHint() {
        return this.prefs.getBoolean("exit_no_hint", false);
    }

    @Override
    public void setSearchEnginesTimestamp(long j) {
        this.editor.putLong("coolpad_search_engines_timestamp", j).apply();
    }

    @Override
    public String getSearch() {
        // Fallback order: the stored "search" value, else the helper's default engine name, else
        // the stored server default when that name is empty. Example: with no "search" key and the
        // helper throwing, the name is "" and getDefaultServerEngine is returned.
        String defaultServerEngine = getCurrentEngine();
        defaultServerEngine = this.prefs.getString("search", defaultServerEngine);
        if (TextUtils.isEmpty(defaultServerEngine)) {
            defaultServerEngine = getDefaultServerEngine();
        }
        return defaultServerEngine;
    }

    @Override
    public void setAutoHideToolbar(boolean z) {
        this.editor.putBoolean("auto_hide_toolbar", z).apply();
    }

    @Override
    public boolean isAgreeUseApp() {
        return this.prefs.getBoolean("agree_use_app", false);
    }

    @Override
    public boolean isRestoreTabOnStart() {
        return this.prefs.getBoolean("restore_tab_on_start", false);
    }

    @Override
    public boolean isNightMode() {
        return this.prefs.getBoolean("night_mode", false);
    }

    @Override
    public void setDefaultServerEngine(String str) {
        this.editor.putString("default_server_engine", str).apply();
    }

    @Override
    public String getAppLanguage() {
        return this.prefs.getString("app_language", "default");
    }

    @Override
    public void setSuppressedUpdateVersion(int i) {
        this.editor.putInt("suppressed_update_version", i).apply();
    }

    @Override
    public void setNightMode(boolean z) {
        this.editor.putBoolean("night_mode", z).apply();
    }

    public String getCurrentEngine() {
        try {
            return ServiceLocator.getInstance().getHelper().getDefaultEngineName();
        } catch (Exception exception) {
            return "";
        }
    }

    @Override
    public void resetSettings() {
        this.editor.remove("clear_history_exit").remove("restore_tab_on_start").remove("search").remove("night_mode").remove("auto_hide_toolbar").remove("app_language").remove("fullscreen").remove("clear_data_selects").remove("ui_mode").remove("notification").remove("app_recommend").remove("individuation_recommend").apply();
    }

    @Override
    public boolean isFullscreen() {
        return this.prefs.getBoolean("fullscreen", false);
    }

    @Override
    public void setFullscreen(boolean z) {
        this.editor.putBoolean("fullscreen", z).apply();
    }

    @Override
    public void setClearHistoryOnExit(boolean z) {
        this.editor.putBoolean("clear_history_exit", z).apply();
    }

    @Override
    public void setUiMode(int i) {
        this.editor.putInt("ui_mode", i).apply();
    }

    @Override
    public void setIndividuationRecommend(boolean z) {
        this.editor.putBoolean("individuation_recommend", z).apply();
    }

    @Override
    public void setAppLatestVersion(String str) {
        this.editor.putString("app_latest_version", str).apply();
    }

    @Override
    public void setExitNoHint(boolean z) {
        this.editor.putBoolean("exit_no_hint", z).apply();
    }

    @Override
    public void setClearDataSelects(Integer[] numArr) {
        // A null or empty array leaves the stored value unchanged. Each number is followed by a
        // comma, so {0, 2} is stored as "0,2,".
        if (numArr != null && numArr.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Integer num : numArr) {
                stringBuilder.append(num);
                stringBuilder.append(',');
            }
            this.editor.putString("clear_data_selects", stringBuilder.toString()).apply();
        }
    }

    @Override
    public int getWebsiteRemoteVersion() {
        return this.prefs.getInt("coolpad_website_remote_version", -1);
    }

    @Override
    public void checkVersion() {
        // -1 means no version code was ever stored, which is taken as a fresh install.
        int anInt = this.prefs.getInt("last_version_code", -1);
        if (anInt == -1) {
            this.launchState = 1;
            this.editor.putInt("last_version_code", AppUtils.getVersionCode(this.context)).apply();
            Analytics.logFreshInstall(this.context);
            return;
        }
        int versionCode = AppUtils.getVersionCode(this.context);
        // The stored code is updated only when the running one is higher; an equal or lower code
        // counts as a normal start and is not written.
        if (versionCode > anInt) {
            this.launchState = 2;
            this.editor.putInt("last_version_code", versionCode).apply();
            return;
        }
        this.launchState = 3;
    }

    @Override
    public boolean isFreshInstall() {
        return this.launchState == 1;
    }

    @Override
    public String getAppLatestVersion() {
        return this.prefs.getString("app_latest_version", "");
    }

    @Override
    public long getSearchEnginesTimestamp() {
        return this.prefs.getLong("coolpad_search_engines_timestamp", 0);
    }

    @Override
    public Integer[] getClearDataSelects() {
        // The result falls back to {0, 1, 2} when nothing is stored or any token fails to parse.
        Integer[] numArr = new Integer[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2)};
        String string = this.prefs.getString("clear_data_selects", "");
        if (!TextUtils.isEmpty(string)) {
            try {
                // The tokenizer skips the trailing comma written by setClearDataSelects, so "0,2,"
                // gives two tokens and the array {0, 2}.
                StringTokenizer stringTokenizer = new StringTokenizer(string, ",");
                int countTokens = stringTokenizer.countTokens();
                if (countTokens > 0) {
                    Integer[] numArr2 = new Integer[countTokens];
                    for (int i = 0; i < countTokens; i ++) {
                        // A non-numeric token throws NumberFormatException, which is caught below,
                        // and the partly filled array is dropped.
                        numArr2[i] = Integer.parseInt(stringTokenizer.nextToken());
                    }
                    numArr = numArr2;
                }
            } catch (Exception unused) {

            }
        }
        return numArr;
    }

    @Override
    public void setWebsiteRemoteVersion(int i) {
        this.editor.putInt("coolpad_website_remote_version", i).apply();
    }

    @Override
    public void setSearch(String str) {
        this.editor.putString("search", str).apply();
    }

    @Override
    public boolean isIndividuationRecommend() {
        // Defaults to true, unlike most boolean settings here, which default to false.
        return this.prefs.getBoolean("individuation_recommend", true);
    }

    @Override
    public boolean isAutoHideToolbar() {
        // Also defaults to true when never set or after resetSettings.
        return this.prefs.getBoolean("auto_hide_toolbar", true);
    }

    @Override
    public String getDefaultServerEngine() {
        return this.prefs.getString("default_server_engine", "");
    }

    @Override
    public boolean isClearHistoryOnExit() {
        return this.prefs.getBoolean("clear_history_exit", false);
    }

    @Override
    public void setRestoreTabOnStart(boolean z) {
        this.editor.putBoolean("restore_tab_on_start", z).apply();
    }

    @Override
    public int getSuppressedUpdateVersion() {
        return this.prefs.getInt("suppressed_update_version", 0);
    }

    @Override
    public int getUiMode() {
        // 0 is the default and is also what resetSettings restores, by removing the key.
        return this.prefs.getInt("ui_mode", 0);
    }
}
