/*
 * Keeps the list of search engines in memory, loaded from a cache file or else from a bundled JSON
 * asset. It looks engines up by name and turns a name and query into a search URL. saveEngines
 * replaces the list, writes it to the same cache file that the constructor reads, and records the
 * default engine in the settings obtained from ServiceLocator, not in the settings field.
 */
package app.searchengine;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import com.tellalin.browser.dataprovider.searchengine.SearchEngineBean;
import com.tellalin.commontools.utils.AssetUtils;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;

import app.core.ServiceLocator;
import app.settings.UiSettings;

import java.util.List;

public class LocalSearchEngineStore implements SearchEngineStore {
    public final Context context;
    public final UiSettings settings;
    public List<SearchEngine> engines;

    /**
     * A cached file takes precedence over the bundled asset. The default engine goes to settings
     * only when loading from the asset while none is chosen. Any exception leaves engines null.
     */
    public LocalSearchEngineStore(Context context, UiSettings settings) {
        this.context = context;
        this.settings = settings;
        try {
            engines = loadCachedEngines();
            if (engines == null) {
                // Reached when there is no cache file, the file is empty, or parsing failed. If
                // the asset bean has a null engine list, the loop throws, the catch swallows it,
                // and engines stays null.
                SearchEngineBean bean = JSON.parseObject(loadEngineJson(), SearchEngineBean.class);
                if (bean != null) {
                    engines = bean.getEngines();
                    for (SearchEngine engine : engines) {
                        if (engine.isDefaultEngine()) {
                            if (TextUtils.isEmpty(settings.getSearch())) {
                                settings.setSearch(engine.getName());
                            }
                            // Only the first engine marked default is considered, even when a
                            // search choice already exists.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public SearchEngine getEngine(String name) {
        // With a null or empty list, every lookup returns null.
        if (!TextUtils.isEmpty(name) && this.hasEngines()) {
            for (SearchEngine engine : this.engines) {
                if (name.equals(engine.getName())) {
                    return engine;
                }
            }
        }
        return null;
    }
    @Override
    public List<SearchEngine> getEngines() {
        return this.engines;
    }
    @Override
    public boolean saveEngines(List<SearchEngine> engines) {
        try {
            String defaultEngineName = null;
            // A null argument throws here and the method returns false.
            for (SearchEngine se : engines) {
                if (se.isDefaultEngine()) {
                    defaultEngineName = se.getName();
                    break;
                }
            }
            // On a fresh install the user's search choice follows the new default. The server
            // default is recorded every time a default exists.
            if (!TextUtils.isEmpty(defaultEngineName)) {
                if (ServiceLocator.getInstance().getSettings().isFreshInstall()) {
                    ServiceLocator.getInstance().getSettings().setSearch(defaultEngineName);
                }
                ServiceLocator.getInstance().getSettings().setDefaultServerEngine(defaultEngineName);
            }
            // The in-memory list changes before the write, so a failed write returns false but the
            // new list is kept.
            this.engines = engines;
            String cacheFilePath = PathUtils.getSearchEnginePath(this.context) + "searchengine.dat";
            return FileUtils2.writeFileText(cacheFilePath, JSON.toJSONString(engines));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public String buildSearchUrl(String name, String query) {
        SearchEngine engine = this.getEngine(name);
        // The query is inserted as passed in. With a search URI of "a?q={searchTerms}" and query
        // "cats", the result is "a?q=cats". An unknown name or empty URI falls back to the Google
        // URL.
        return engine != null && !TextUtils.isEmpty(engine.getSearchUri())
            ? engine.getSearchUri().replace("{searchTerms}", query)
            : "https://www.google.com/search?q=" + query;
    }
    @Override
    public String getDefaultEngineName() {
        if (this.engines != null) {
            for (SearchEngine engine : this.engines) {
                if (engine.isDefaultEngine()) {
                    return engine.getName();
                }
            }
        }
        // Empty string, not null, when no list is loaded or no engine is marked default.
        return "";
    }
    public final String loadEngineJson() {
        return AssetUtils.readAssetText(this.context, "search/search_engines.json");
    }
    public final boolean hasEngines() {
        return this.engines != null && !this.engines.isEmpty();
    }
    /**
     * Returns null for a missing file, empty text or any exception, which sends the constructor to
     * the asset.
     */
    public final List<SearchEngine> loadCachedEngines() {
        try {
            String cacheFilePath = PathUtils.getSearchEnginePath(this.context) + "searchengine.dat";
            if (FileUtils2.fileExists(cacheFilePath)) {
                String json = FileUtils2.readFileText(cacheFilePath);
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseArray(json, SearchEngine.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
