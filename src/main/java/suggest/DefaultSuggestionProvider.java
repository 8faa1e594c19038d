package suggest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalin.browser.core.db.Bookmark;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.dataprovider.searchengine.SearchEngine;
import com.tellalin.metabrowser.searchinput.suggestion.SuggestionItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ServiceLocator;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Suggestions from bookmarks and history (one batch) and from the chosen engine's suggest_uri
 * (a second batch). The suggestion server answers in the OpenSearch form ["query", ["term", ...]].
 */
public class DefaultSuggestionProvider implements SuggestionProvider {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** When set, replaces the scheme, host and port of the engine's suggest_uri (e.g. a local server). */
    private static String serverBaseUrl;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int generation;
    private Call call;

    public static void setServerBaseUrl(String baseUrl) {
        serverBaseUrl = baseUrl;
    }

    @Override
    public void fetch(String keyword, SuggestionCallback callback) {
        cancel();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        final int current = generation;
        EXECUTOR.execute(() -> {
            deliver(current, keyword, loadLocal(keyword), callback);
            deliver(current, keyword, loadRemote(current, keyword), callback);
        });
    }

    @Override
    public synchronized void cancel() {
        generation++;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    private void deliver(int current, String keyword, List<SuggestionItem> items, SuggestionCallback callback) {
        if (items.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            if (current == generation) {
                callback.onSuggestionsLoaded(keyword, items);
            }
        });
    }

    private List<SuggestionItem> loadLocal(String keyword) {
        List<SuggestionItem> items = new ArrayList<>();
        BrowserDatabase db = BrowserDatabase.getInstance();
        addBookmarks(items, db.searchBookmarks(keyword, true), UrlSuggestion.TYPE_BOOKMARK);
        addBookmarks(items, db.searchBookmarks(keyword, false), UrlSuggestion.TYPE_HISTORY);
        return items;
    }

    private void addBookmarks(List<SuggestionItem> items, List<?> rows, int type) {
        if (rows == null) {
            return;
        }
        for (Object row : rows) {
            Bookmark bookmark = (Bookmark) row;
            String title = TextUtils.isEmpty(bookmark.getTitle()) ? bookmark.getUrl() : bookmark.getTitle();
            items.add(item(new UrlSuggestion(title, bookmark.getUrl(), type)));
        }
    }

    private List<SuggestionItem> loadRemote(int current, String keyword) {
        List<SuggestionItem> items = new ArrayList<>();
        try {
            ServiceLocator locator = ServiceLocator.getInstance();
            SearchEngine engine = locator.getHelper().getEngine(locator.getSettings().getSearch());
            if (engine == null || TextUtils.isEmpty(engine.getSuggestUri())) {
                return items;
            }
            String url = engine.getSuggestUri().replace("{searchTerms}", URLEncoder.encode(keyword, "UTF-8"));
            if (serverBaseUrl != null) {
                int start = url.indexOf("://");
                int pathStart = start < 0 ? -1 : url.indexOf('/', start + 3);
                String rest = pathStart < 0 ? "" : url.substring(pathStart);
                String base = serverBaseUrl.endsWith("/") ? serverBaseUrl.substring(0, serverBaseUrl.length() - 1) : serverBaseUrl;
                url = base + rest;
            }
            Call newCall;
            synchronized (this) {
                if (current != generation) {
                    return items;
                }
                newCall = CLIENT.newCall(new Request.Builder().url(url).build());
                call = newCall;
            }
            try (Response response = newCall.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return items;
                }
                JSONArray answer = JSON.parseArray(response.body().string());
                JSONArray terms = answer.size() > 1 ? answer.getJSONArray(1) : null;
                if (terms != null) {
                    for (int i = 0; i < terms.size(); i++) {
                        String term = terms.getString(i);
                        items.add(item(new UrlSuggestion(term, term, UrlSuggestion.TYPE_SEARCH)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    private static SuggestionItem item(UrlSuggestion suggestion) {
        SuggestionItem item = new SuggestionItem();
        item.setItemType(SuggestionItem.SUGGESTION_URL);
        item.setUrlSuggestionItem(suggestion);
        return item;
    }
}
