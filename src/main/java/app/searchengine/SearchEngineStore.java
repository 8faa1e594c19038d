package app.searchengine;

import com.tellalin.browser.dataprovider.searchengine.SearchEngine;

import java.util.List;

/**
 * Facade to search engine configuration and serialized cache access.
 */
public interface SearchEngineStore {
    /**
     * Returns null when the name is unknown.
     */
    SearchEngine getEngine(String name);
    List<SearchEngine> getEngines();
    boolean saveEngines(List<SearchEngine> engines);
    String buildSearchUrl(String engineName, String query);
    /**
     * Returns an empty string, not null, when no default exists.
     */
    String getDefaultEngineName();
}
