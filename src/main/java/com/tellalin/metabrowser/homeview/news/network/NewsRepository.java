/*
 * Loads news items for a tab from a Retrofit news API, falling back to a per-tab JSON cache file,
 * and builds the tab list from a stored category file, saved titles or array resources.
 * fetchNewsList builds the query on TaskExecutor and enqueues it with a NewsContentCallback. That
 * callback converts the response, normalises thumbnails through setupThumbnails, drops items
 * without thumbnails, caches the first page and records the page. Shared state is the session
 * store reached through ServiceLocator, holding the news session, per-tab page and request time
 * and the saved tab titles, plus the cache files under PathUtils paths.
 */
package com.tellalin.metabrowser.homeview.news.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tellalin.commontools.utils.FileUtils2;
import com.tellalin.commontools.utils.PathUtils;
import com.tellalin.metabrowser.homeview.news.infohub.response.ContentData;
import com.tellalin.metabrowser.homeview.news.infohub.response.InfohubResponse;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import app.news.NewsClient;
import app.resources3.ArrayResources;
import device.DeviceIdManager;
import app.task2.TaskExecutor;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsRepository {

    /**
     * Created lazily by getInstance and cleared by releaseInstance; the next getInstance after a
     * release builds a new repository from the context passed then.
     */
    public static NewsRepository instance;
    public Context appContext;


    public NewsRepository(Context context) {
        appContext = context.getApplicationContext();
    }

    public static NewsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new NewsRepository(context);
        }
        return instance;
    }

    public void releaseInstance() {
        instance = null;
    }

    /**
     * Nothing happens, and no callback fires, when callback is null or tabData is empty. Page 0 is
     * treated as page 1, and the offset is the request page times the limit of 10: page 0 or 1
     * gives offset 10, page 3 gives offset 30. Results arrive through NewsContentCallback, not
     * from this method.
     */
    public void fetchNewsList(String tabData, int page, LoadCallback callback) {
        if (null == callback || TextUtils.isEmpty(tabData)) {
            return;
        }
        int reqPage = page == 0 ? 1 : page;
        {
            TaskExecutor.getInstance().execute(() -> {
                Map<String, String> args = new HashMap<>();
                args.put("lang", Locale.getDefault().getLanguage());
                args.put("cty", Locale.getDefault().getCountry());
                args.put("limit", 10 + "");
                args.put("offset", reqPage * 10 + "");
                args.put("cc", DeviceIdManager.getInstance().getCid());
                args.put("session", ServiceLocator.getInstance().getSessionStore().getNewsSession());
                args.put("c", tabData);  // channel
                args.put("ts", String.valueOf(System.currentTimeMillis() / 1000L));
                args.put("view_id", ServiceLocator.getInstance().getSessionStore().getNewsProcessSession());
                args.put("uuid", DeviceIdManager.getInstance().getMid());
                // An exception while building or enqueuing the call is only printed, and the
                // callback is then never invoked.
                try {
                    NewsClient.getInstance().getApi().fetchMixNews(args).enqueue(new NewsContentCallback(NewsRepository.this, reqPage, tabData, callback));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Receives the API result for one tab and page and reports one outcome to the LoadCallback:
     * either the items or an error with code -1.
     */
    private static class NewsContentCallback implements Callback {
        private final NewsRepository repository;
        private final int page;
        private final String tab;
        private final LoadCallback callback;

        public NewsContentCallback(NewsRepository repository, int page, String tab, LoadCallback callback) {
            this.repository = repository;
            this.page = page;
            this.tab = tab;
            this.callback = callback;
        }

        @Override
        public void onResponse(Call call, Response response) {
            List<NewsItemModel> list;
            // A null body, as Retrofit gives for a non-success HTTP response, reports the network
            // error without touching the session.
            InfohubResponse result = (InfohubResponse) response.body();
            if (result == null) {
                callback.onError(-1, "请检查网络,稍后重试!");
                return;
            }
            // The session is stored before the items are examined, so a response with no usable
            // items still refreshes it.
            if (!TextUtils.isEmpty(result.getSession())) {
                ServiceLocator.getInstance().getSessionStore().setNewsSession(result.getSession());
            }
            List<NewsItemModel> output = new ArrayList<>();
            try {
                List<ContentData> items = result.getAds();
                if (items != null && !items.isEmpty()) {
                    list = convertToNewsItems(items);
                    for (NewsItemModel item : list) {
                        repository.setupThumbnails(item);
                    }
                    // Items whose thumbnail list is still null or empty after setupThumbnails are
                    // dropped; if all are dropped, output stays empty and the error path below
                    // runs.
                    removeMatching(list, item -> {
                        List<String> thumbs = ((NewsItemModel) item).getThumbsUrlList();
                        return thumbs == null || thumbs.isEmpty();
                    });
                    output.addAll(list);
                    // Only the first page replaces the tab's cache file, and the write runs on
                    // TaskExecutor.
                    if (page == 1) {
                        repository.writeListAsync(repository.appContext, tab, list);
                    }
                    repository.saveTabStatus(tab, page);
                }
            } catch (Throwable e) {
                // If conversion or saving throws, the caller still gets the items already
                // collected, or the error, before the throwable propagates.
                if (!output.isEmpty()) {
                    callback.onItemsLoaded(output);
                } else {
                    callback.onError(-1, "请检查网络,稍后重试!");
                }
                throw e;
            }
            if (!output.isEmpty()) {
                callback.onItemsLoaded(output);
            } else {
                callback.onError(-1, "请检查网络,稍后重试!");
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            AnalyticsUtils.logDebug("fetchNewsContentList onFailure：message=%s", t.getMessage());
            // Only a failed first page falls back to the cache; later pages, or a cache that
            // cannot be read, report the error.
            if (page == 1) {
                List<NewsItemModel> cacheList = repository.loadCachedNewsList(tab);
                if (cacheList != null) {
                    List<NewsItemModel> output = new ArrayList<>();
                    for (NewsItemModel it : cacheList) {
                        repository.setupThumbnails(it);
                    }
                    output.addAll(cacheList);
                    callback.onItemsLoaded(output);
                    return;
                }
            }
            callback.onError(-1, "请检查网络,稍后重试!");
        }

        /**
         * Maps each ContentData to a NewsItemModel in order. Images go straight into the thumbnail
         * list, and because cover_url is not set here, setupThumbnails later only picks the item
         * type from these images.
         */
        private List<NewsItemModel> convertToNewsItems(List<ContentData> items) {
            List<NewsItemModel> list = new ArrayList<>();
            for (ContentData i : items) {
                NewsItemModel n = new NewsItemModel();
                n.setTitle(i.getTitle());
                n.setContent(i.getDescription());
                n.setUrl(i.getLink());
                n.setThumbsUrlArray(i.getImages());
                ContentData.Additional additional = i.getAdditional();
                if (additional != null) {
                    // publishedAt is read as seconds and scaled to milliseconds, then formatted as
                    // a date in the default time zone; publish time and publisher stay unset when
                    // additional is null.
                    String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(additional.getPublishedAt() * 1000L));
                    n.setPublish_time(time);
                    String source = additional.getContentSourceDisplay();
                    n.setPublisher_id(TextUtils.isEmpty(source) ? "" : source);
                }

                ContentData.Events events = i.getEvents();
                if (events != null) {
                    n.setVisibleReportUrl(events.getVisible());
                }
                list.add(n);
            }
            return list;
        }


    }

    public interface ItemFilter {
        boolean test(Object item);
    }

    /**
     * Removes in place through the iterator, so the collection must support Iterator.remove.
     */
    public static void removeMatching(Collection<?> collection, ItemFilter filter) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (filter.test(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Reads the file that writeListAsync writes for the same tab; any exception, a missing file
     * included, yields null.
     */
    public final List<NewsItemModel> loadCachedNewsList(String tab) {
        try {
            String path = PathUtils.getNewsContentPath(appContext) + tab + ".json";
            String json = FileUtils2.readFileText(path);
            return JSON.parseArray(json, NewsItemModel.class);
        } catch (Exception ignored) {
            // 当前目录下不一定有缓存数据
        }
        return null;
    }

    /**
     * With saved titles and no category file, each title becomes both server and display title.
     * With both, the file's tabs are used and synced to the saved titles when the sorted title
     * lists differ. Without saved titles, the file is parsed, or the paired array resources are
     * used when it is empty. Any exception returns null.
     */
    public List<InfoHubTabItem> loadInfoHubTabs() {
        List<InfoHubTabItem> output = null;
        try {
            String tabsPath = PathUtils.getNewsCategoryPath(appContext) + "news_category.json";
            String tabsStr = FileUtils2.readFileText(tabsPath);
            List<String> localTabs = getSavedTabServerTitles();
            if (!localTabs.isEmpty()) {
                if (TextUtils.isEmpty(tabsStr)) {
                    output = new ArrayList<>();
                    for (String tab : localTabs) {
                        output.add(new InfoHubTabItem(tab, tab));
                    }
                } else {
                    Type type = new TypeToken<List<InfoHubTabItem>>() {
                    }.getType();
                    output = new Gson().fromJson(tabsStr, type);
                    List<String> serverTabs = new ArrayList<>();
                    for (InfoHubTabItem tab : output) {
                        serverTabs.add(tab.getServer_title());
                    }
                    // Sorting makes the comparison ignore order, so saved titles [b, a] and file
                    // titles [a, b] count as equal and no sync happens.
                    Collections.sort(localTabs);
                    Collections.sort(serverTabs);
                    if (!localTabs.equals(serverTabs)) {
                        syncTabItems(output, localTabs);
                    }
                }
            } else {
                if (TextUtils.isEmpty(tabsStr)) {
                    String[] servers = appContext.getResources().getStringArray(ArrayResources.infohub_tab_server);
                    String[] titles = appContext.getResources().getStringArray(ArrayResources.infohub_tab_title);
                    // The two resource arrays are paired by index, so the title array must be at
                    // least as long as the server array.
                    int itemcount = servers.length;
                    output = new ArrayList<>();
                    for (int i = 0; i < itemcount; i++) {
                        output.add(new InfoHubTabItem(servers[i], titles[i]));
                    }
                } else {
                    Type type = new TypeToken<List<InfoHubTabItem>>() {
                    }.getType();
                    output = new Gson().fromJson(tabsStr, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return output;
    }

    /**
     * Each title in tabs with no matching item is appended as a non-recommended tab whose display
     * title equals its server title. Then each item whose server title is not in tabs is removed.
     * For example, items [a, c] and tabs [a, b] become [a, b].
     */
    public static void syncTabItems(List<InfoHubTabItem> tabItems, List<String> tabs) {
        Set<String> tabsSet = new HashSet<>(tabs);
        for (String tab : tabs) {
            boolean find = false;
            for (InfoHubTabItem item : tabItems) {
                if (item.getServer_title().equals(tab)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                InfoHubTabItem newsItem = new InfoHubTabItem(tab, tab);
                newsItem.setRecommendTab(false);
                tabItems.add(newsItem);
            }
        }
        Iterator<InfoHubTabItem> iterator = tabItems.iterator();
        while (iterator.hasNext()) {
            InfoHubTabItem item = iterator.next();
            if (!tabsSet.contains(item.getServer_title())) {
                iterator.remove();
            }
        }
    }



    public final List<String> getSavedTabServerTitles() {
        return ServiceLocator.getInstance().getSessionStore().getNewsCategories();
    }

    /**
     * Unlike the failure path, this sets the report flag on each cached item, and it returns an
     * empty list rather than null when there is no cache.
     */
    public List<NewsItemModel> loadNewsWithReport(String tab) {
        List<NewsItemModel> output = new ArrayList<>();
        List<NewsItemModel> cachedList = loadCachedNewsList(tab);
        if (cachedList != null && cachedList.size() > 0) {
            for (NewsItemModel model : cachedList) {
                model.setReport(true);
                setupThumbnails(model);
            }
            output.addAll(cachedList);
        }
        return output;
    }

    public final void saveTabStatus(String tab, int page) {
        ServiceLocator.getInstance().getSessionStore().setPage(tab, page);
        ServiceLocator.getInstance().getSessionStore().setRequestTime(tab);
    }

    /**
     * The list is serialised when the task runs, not when this method is called, and write errors
     * are only printed.
     */
    public final void writeListAsync(Context context, final String tab, final List<NewsItemModel> list) {
        TaskExecutor.getInstance().execute(() -> {
            {
                try {
                    String path = PathUtils.getNewsContentPath(context) + tab + ".json";
                    String content = JSON.toJSONString(list);
                    FileUtils2.writeFileText(path, content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When cover_url is non-empty it is split on ';' into the thumbnail list; otherwise the list
     * already set is kept. Three or more thumbnails give item type 1 and fewer give 0: 'a;b;c'
     * gives 1 and 'a' gives 0. A null list leaves the type unchanged.
     */
    public final void setupThumbnails(NewsItemModel model) {
        String thumbs = model.getCover_url();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(thumbs)) {
            if (thumbs.contains(";")) {
                list.addAll(Arrays.asList(thumbs.split(";")));
            } else {
                list.add(thumbs);
            }
            model.setThumbsUrlArray(list);
        }
        if (model.getThumbsUrlList() != null) {
            if (model.getThumbsUrlList().size() >= 3) {
                model.setItemType(1);
            } else {
                model.setItemType(0);
            }
        }
    }
}
