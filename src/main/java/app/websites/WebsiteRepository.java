/*
 * Storage operations for saved websites and top sites, implemented over the app database by
 * WebsiteRepositoryImpl.
 */
package app.websites;

import com.tellalin.browser.database.Website;

import java.util.ArrayList;
import java.util.List;

public interface WebsiteRepository {
    void insertWebsite(Website website);

    void deleteWebsite(Website website);

    int getWebsiteCount();

    int getTopSiteCount();

    boolean hasWebsite(String url);

    ArrayList getTopSites();

    void renameWebsite(String name, String url);

    void saveTopSites(List<Website> topSites);
}
