/*
 * Wraps one greenDAO session over the local "appdb" database and gives small helpers for the
 * search history, website, offline page and ad-block mark tables. The constructor runs initDaos,
 * which opens a writable database, builds the session and caches one DAO per table in public
 * fields. Every other method reads those fields, so none of them works before initDaos has run.
 * The save helpers share one pattern: they look a row up by a natural field (keyword, file path or
 * host), then update the first match or insert a new row. Several of them catch exceptions and
 * print or drop them instead of passing them on.
 */
package com.tellalin.browser.database;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import dao.AppDaoMaster;
import dao.AppDaoSession;
import dao.AppOpenHelper;

public class AppDatabase {
    /**
     * Set true only at the end of initDaos, so repeated calls keep the existing helper and
     * session.
     */
    public boolean initialized;
    public AppOpenHelper openHelper;
    public AppDaoSession session;
    public SearchHistoryDao searchHistoryDao;
    public WebsiteDao websiteDao;
    public OfflinePageDao offlinePageDao;
    public AdblockMarkAdDao adblockMarkAdDao;
    public AppRecommendDao appRecommendDao;
    public HotWordDao hotWordDao;
    public AppBannerDao appBannerDao;

    public AppDatabase(Context context) {
        initDaos(context);
    }

    public void clearOfflinePages() {
        offlinePageDao.deleteAll();
    }

    public void clearSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    public void deleteAdblockByHost(String host) {
        // One SQL DELETE removes every row for the host; entities already loaded into the session
        // stay in its cache.
        adblockMarkAdDao.queryBuilder().where(AdblockMarkAdDao.Properties.Host.eq(host)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteOfflinePage(OfflinePage offlinepage) {
        offlinePageDao.delete(offlinepage);
    }

    public void deleteOfflinePages(ArrayList pages) {
        // Deletes all given pages in one transaction; each page needs its key.
        offlinePageDao.deleteInTx(pages);
    }

    public void deleteSearchHistory(String keyword) {
        try {
            // Any exception is caught and dropped, so the call returns normally whether or not
            // rows were deleted.
            searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.Keyword.eq(keyword)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception ex) {
        }
    }

    public void deleteWebsite(Website website) {
        websiteDao.delete(website);
    }

    public ArrayList listOfflinePages() {
        // Newest first by Created; saveOfflinePage copies the caller's time onto an existing row,
        // so re-saving a page can move it in this list.
        return (ArrayList) offlinePageDao.queryBuilder().orderDesc(OfflinePageDao.Properties.Created).list();
    }

    public ArrayList listSearchHistory() {
        // Newest first; saveSearchHistory refreshes Created for a repeated keyword, which brings
        // that keyword back to the top.
        return (ArrayList) searchHistoryDao.queryBuilder().orderDesc(SearchHistoryDao.Properties.Created).list();
    }

    public ArrayList listWebsites() {
        return (ArrayList) websiteDao.queryBuilder().orderAsc(WebsiteDao.Properties.Sort).list();
    }

    public int countWebsites() {
        return (int) websiteDao.count();
    }

    public int getMaxWebsiteSort() {
        // Sorting descending and keeping one row gives the largest Sort: rows with 3, 7 and 5
        // return 7. An empty table returns 0, the same value a table whose largest Sort is 0
        // returns.
        QueryBuilder querybuilder = websiteDao.queryBuilder().orderDesc(WebsiteDao.Properties.Sort).limit(1);
        if (querybuilder.count() > 0L) {
            return ((Website) querybuilder.list().get(0)).getSort();
        } else {
            return 0;
        }
    }

    public void initDaos(Context context) {
        if (initialized) {
            return;
        } else {
            // The helper, the writable database and the session are built in this order because
            // each needs the one before.
            openHelper = new AppOpenHelper(context, "appdb", null);
            session = (new AppDaoMaster(openHelper.getWritableDatabase())).newSession();
            searchHistoryDao = session.getSearchHistoryDao();
            websiteDao = session.getWebsiteDao();
            offlinePageDao = session.getOfflinePageDao();
            adblockMarkAdDao = session.getAdblockMarkAdDao();
            appRecommendDao = session.getAppRecommendDao();
            hotWordDao = session.getHotWordDao();
            appBannerDao = session.getAppBannerDao();
            initialized = true;
            return;
        }
    }

    /**
     * Appends one JSON rule to the host's stored rule array, or creates a row for a new host; an
     * empty host or rule returns null at once.
     */
    public AdblockMarkAd addAdblockRules(String host, String ruleJson) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(ruleJson)) {
            return null;
        }
        try {
            QueryBuilder querybuilder = adblockMarkAdDao.queryBuilder().where(AdblockMarkAdDao.Properties.Host.eq(host));
            // Only the first row for the host changes: its stored text is parsed as an array, the
            // rule is appended and the total is reset from the array size, so two stored rules
            // become three with total 3.
            if (querybuilder.count() > 0L) {
                AdblockMarkAd adblockmarkad = (AdblockMarkAd) querybuilder.list().get(0);
                JSONObject rule = JSON.parseObject(ruleJson);
                JSONArray rules = JSON.parseArray(adblockmarkad.getRules());
                rules.add(rule);
                adblockmarkad.setTotal(rules.size());
                adblockmarkad.setRules(rules.toJSONString());
                adblockMarkAdDao.update(adblockmarkad);
                return adblockmarkad;
            }
            // For a new host the rule is wrapped in a one-element array and inserted with a null
            // key, so the row id is filled in on insert.
            JSONObject newRule = JSON.parseObject(ruleJson);
            JSONArray newRules = new JSONArray(1);
            newRules.add(newRule);
            AdblockMarkAd newMarkAd = new AdblockMarkAd(null, host, newRules.toJSONString(), System.currentTimeMillis(), 0, 1);
            adblockMarkAdDao.insert(newMarkAd);
            return newMarkAd;
        } catch (Exception ex) {
            // Malformed JSON or a database failure ends here, and the caller gets null.
            ex.printStackTrace();
            return null;
        }
    }

    public void saveOfflinePage(OfflinePage offlinepage) {
        try {
            // Rows are matched by file path, so saving the same file again updates the first
            // match's time, name and URL instead of adding a duplicate. The passed object is
            // inserted, and so given a key, only when no row matches.
            QueryBuilder querybuilder = offlinePageDao.queryBuilder().where(OfflinePageDao.Properties.FilePath.eq(offlinepage.getFilePath()));
            if (querybuilder.count() > 0L) {
                OfflinePage existing = (OfflinePage) querybuilder.list().get(0);
                existing.setCreated(offlinepage.getCreated());
                existing.setFileName(offlinepage.getFileName());
                existing.setUrl(offlinepage.getUrl());
                offlinePageDao.update(existing);
                return;
            } else {
                offlinePageDao.insert(offlinepage);
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public void saveSearchHistory(String keyword) {
        try {
            QueryBuilder querybuilder = searchHistoryDao.queryBuilder();
            // where and limit change this builder in place, so the count and list below both use
            // the keyword filter.
            querybuilder.where(SearchHistoryDao.Properties.Keyword.eq(keyword)).limit(1);
            if (querybuilder.count() > 0L) {
                SearchHistory searchhistory = (SearchHistory) querybuilder.list().get(0);
                // A repeated keyword gets a new timestamp instead of a second row.
                searchhistory.setCreated(System.currentTimeMillis());
                searchHistoryDao.update(searchhistory);
                return;
            }
            SearchHistory newHistory = new SearchHistory(null, keyword, Long.valueOf(System.currentTimeMillis()));
            searchHistoryDao.insert(newHistory);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public void insertWebsite(Website website) {
        websiteDao.insert(website);
    }

    public void insertWebsites(List list) {
        websiteDao.insertInTx(list);
    }

    public boolean containsWebsite(String url) {
        return websiteDao.queryBuilder().where(WebsiteDao.Properties.Url.eq(url)).limit(1).count() > 0L;
    }

    public List listAdblockMarkAds() {
        return adblockMarkAdDao.queryBuilder().list();
    }

    /**
     * Returns the first website with exactly this URL, or null when none matches or the query
     * throws.
     */
    public Website findWebsiteByUrl(String url) {
        try {
            QueryBuilder querybuilder = websiteDao.queryBuilder().where(WebsiteDao.Properties.Url.eq(url)).limit(1);
            if (querybuilder.count() > 0L) {
                return (Website) querybuilder.list().get(0);
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Adds count to the block counter of the host's first row; for example, 4 plus 3 stores 7. An
     * empty or unknown host changes nothing and creates no row.
     */
    public void addAdblockBlockCount(String host, int count) {
        if (!TextUtils.isEmpty(host)) {
            try {
                QueryBuilder querybuilder = adblockMarkAdDao.queryBuilder().where(AdblockMarkAdDao.Properties.Host.eq(host));
                if (querybuilder.count() > 0L) {
                    AdblockMarkAd adblockmarkad = (AdblockMarkAd) querybuilder.list().get(0);
                    adblockmarkad.setBlock(count + adblockmarkad.getBlock());
                    adblockMarkAdDao.update(adblockmarkad);
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
    }

    public void updateWebsite(Website website) {
        websiteDao.update(website);
    }

    public void insertOrReplaceWebsites(List list) {
        // Rows whose key already exists are replaced and the others inserted, all in one
        // transaction.
        websiteDao.insertOrReplaceInTx(list);
    }
}
