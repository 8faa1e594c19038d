/*
 * Passes website storage calls straight to AppDatabase methods, with one addition: when the stored
 * list is null or empty, getTopSites seeds it from the bundled asset website/website.json and
 * writes those entries back to the database.
 */
package app.websites;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalin.browser.database.AppDatabase;
import com.tellalin.browser.database.Website;
import com.tellalin.browser.dataprovider.websites.model.WebSiteModel;
import com.tellalin.commontools.utils.AssetUtils;

import java.util.ArrayList;
import java.util.List;

public class WebsiteRepositoryImpl implements WebsiteRepository {
    public Context context;
    public AppDatabase websiteDao;

    public WebsiteRepositoryImpl(Context context, AppDatabase websiteDao) {
        this.context = context;
        this.websiteDao = websiteDao;
    }

    @Override
    public void insertWebsite(Website website) {
        websiteDao.insertWebsite(website);
    }

    @Override
    public void deleteWebsite(Website website) {
        websiteDao.deleteWebsite(website);
    }

    @Override
    public int getWebsiteCount() {
        return websiteDao.countWebsites();
    }

    @Override
    public int getTopSiteCount() {
        // Returns the database's maximum sort value rather than a row count.
        return websiteDao.getMaxWebsiteSort();
    }

    @Override
    public boolean hasWebsite(String url) {
        return websiteDao.containsWebsite(url);
    }

    @Override
    public ArrayList getTopSites() {
        ArrayList websites = websiteDao.listWebsites();
        if (websites == null || websites.isEmpty()) {
            try {
                // Once defaults have been inserted, later calls find rows and skip reading the
                // asset.
                String json = readDefaultJson();
                WebSiteModel model = JSON.parseObject(json, WebSiteModel.class);
                if (model == null) {
                    return new ArrayList();
                }
                // Any exception while reading, parsing or inserting is printed, and the method
                // goes on to return whatever list it then holds.
                websites = (ArrayList) model.getTopsites();
                if (!websites.isEmpty()) {
                    websiteDao.insertWebsites(websites);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Guarantees a non-null result, so callers get an empty list instead of null.
        if (websites == null) {
            websites = new ArrayList();
        }
        return websites;
    }

    @Override
    public void renameWebsite(String name, String url) {
        Website website = websiteDao.findWebsiteByUrl(url);
        // An unknown url is ignored without error.
        if (website != null) {
            website.setTitle(name);
            websiteDao.updateWebsite(website);
        }
    }

    @Override
    public void saveTopSites(List<Website> topSites) {
        // The whole list is handed over in one insertOrReplaceWebsites call.
        websiteDao.insertOrReplaceWebsites(topSites);
    }

    public final String readDefaultJson() {
        return AssetUtils.readAssetText(context, "website/website.json");
    }
}
