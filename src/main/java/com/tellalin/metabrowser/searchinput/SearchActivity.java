/*
 * Runs the search screen: it reads a keyword and an origin type from the launch intent, hands them
 * to the SearchInputView it inflates, and receives the user's submit or cancel back through
 * SearchInputView.InputCallback. On submit it opens the text as a URL, launches a matching
 * installed app, or builds a search engine URL, then saves history outside incognito, logs an
 * analytics event and finishes. A global layout listener compares heights to tell when the soft
 * keyboard is up and toggles the URL prefix bar. EventBus delivers submits from elsewhere, and a
 * permission result can start a download described by intent extras.
 */
package com.tellalin.metabrowser.searchinput;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tellalin.commontools.utils.AppInstallUtils;
import com.tellalin.commontools.utils.BrowserUtils;
import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commontools.utils.ThreadUtils;
import com.tellalin.commontools.utils.UrlUtils;
import com.tellalin.commonview.base.BaseActivity;

import app.resources2.AnimIds;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

import dialog.DownloadDialog;

import java.net.URLEncoder;
import java.util.HashMap;

import adblock.AdblockManager;
import app.browser.BrowserManager;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.ServiceLocator;
import app.download2.DownloadLauncher;
import androidx.core.graphics.Insets;
import app.analytics.AnalyticsUtils;
import app.permission.PermissionHelper;
import app.searchengine.SearchEngineStore;
import app.settings.UiSettings;
import analytics.Analytics;

public class SearchActivity extends BaseActivity implements SearchInputView.InputCallback {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android needs it to
     * start an activity from outside an activity task; the "keyWords" and "fromType" keys must
     * match those in readIntentExtras.
     */
    public static void launch(Context context, String keyword, int fromType) {
        Intent intent = new Intent(context, SearchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("keyWords", keyword);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    public int fromType;
    /**
     * Pixel distance, set in setupKeyboardListener, by which the root view must exceed the input
     * view before the keyboard is treated as shown.
     */
    public int keyboardThreshold;
    public String keyword;
    /**
     * Kept in a field so onDestroy can remove exactly the instance that was registered.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public SearchInputView searchInputView;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_search;
    }

    /**
     * The keyboard is hidden first and the finish waits 150 ms on the main thread, so it can slide
     * away before the activity fades out with the custom exit transition instead of the default
     * one.
     */
    public final void finishWithAnimation() {
        searchInputView.hideKeyboard();
        ThreadUtils.postToMainDelayed(() -> {
            SearchActivity.this.finish();
            SearchActivity.this.overridePendingTransition(0, AnimIds.activity_search_alpha_out);
        }, 150L);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("keyWords");
            // Defaults to 1 when the extra is absent, which SearchInputView.setupInput handles by
            // showing the keyword as a hint rather than as editable text.
            fromType = intent.getIntExtra("fromType", 1);
        }
    }

    public final void initViews() {
        searchInputView = findViewById(ResourceIds.searchInputView);
        // setupInput fills the field, focuses it and shows the keyboard, and refreshHistory
        // updates the history section; the callback is attached last so later submits reach
        // onSubmit.
        searchInputView.setupInput(keyword, fromType);
        searchInputView.refreshHistory(keyword, fromType);
        searchInputView.setCallback(this);
    }

    public final void reportSearch(String searchEngine, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("search_engine", searchEngine);
        params.put("keyword", keyword);
        Analytics.logEvent("search_engine", params);
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        // Events of type 1302 carry the keyword string as their data and go through submitSearch,
        // so they follow the same path as a typed search, including hiding the keyboard.
        if (event.getType() == 1302) {
            String keyword = (String) event.getData();
            searchInputView.submitSearch(keyword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long time = System.currentTimeMillis();

        View rootView = findViewById(ResourceIds.searchAcRoot);
        // The root is padded by the system bar insets so content does not sit under the status and
        // navigation bars; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets insetsI = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(insetsI.left, insetsI.top, insetsI.right, insetsI.bottom);
                return insets;
            }
        });

        // Order matters: the extras must be read before initViews uses keyword and fromType, and
        // the keyboard listener needs the searchInputView that initViews looks up.
        readIntentExtras();
        initViews();
        setupKeyboardListener();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        AnalyticsUtils.logDebug("onCreate: time=%d", System.currentTimeMillis() - time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsUtils.logDebug("onDestroy");

        // release drops the callback and cancels any queued suggestion message, so a delayed fetch
        // or submit cannot reach this destroyed activity; the layout listener is removed for the
        // same reason.
        searchInputView.clearSuggestions();
        searchInputView.release();
        searchInputView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the screen closes through the keyboard-hiding fade instead of
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Acts only when every permission was granted, the intent's "action" extra is 1 and
            // its "url" extra passes isValidUrl; a "recommend" page type opens a DownloadDialog
            // with just the URL, while any other type passes all the metadata to DownloadLauncher,
            // with contentLength defaulting to 0.
            case 2:
                if (PermissionHelper.allGranted(grantResults)) {
                    Intent it = getIntent();
                    int action = it.getIntExtra("action", -1);
                    if (action==1) {
                        String url = it.getStringExtra("url");
                        if (UrlUtils.isValidUrl(url)) {
                            String userAgent = it.getStringExtra("userAgent");
                            String contentDisposition = it.getStringExtra("contentDisposition");
                            String mimetype = it.getStringExtra("mimeType");
                            long contentLength = it.getLongExtra("contentLength", 0);
                            String referer = it.getStringExtra("referer");
                            String fileName = it.getStringExtra("fileName");
                            String pageType = it.getStringExtra("pageType");
                            if ("recommend".equals(pageType)) {
                                DownloadDialog downloadDialog = new DownloadDialog(this);
                                downloadDialog.show(url, "", "", "","", 0L,"", "", "");
                            } else {
                                DownloadLauncher.startDownload(this, url,
                                        userAgent, contentDisposition, mimetype,
                                        contentLength, referer, fileName);
                            }
                        }
                    }
                }
                break;
            default:
        }
    }

    private void setupKeyboardListener() {
        // 150 dp is converted with the screen density; at a density of 3.0 the threshold is 450
        // px.
        keyboardThreshold = DisplayUtils.dpToPx(this, 150.0F);
        // A large gap between the root height and the view height means the soft keyboard is shown.
        layoutListener = () -> {
            try {
                int rootHeight = searchInputView.getRootView().getHeight();
                int viewHeight = searchInputView.getHeight();
                // With a 2000 px root and a 1200 px input view the gap is 800 px, above a 450 px
                // threshold, so the prefix bar is shown; when the keyboard closes the gap shrinks
                // and the bar is hidden.
                if (rootHeight - viewHeight > keyboardThreshold) {
                    searchInputView.setInputHelperVisible(true);
                } else {
                    searchInputView.setInputHelperVisible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        searchInputView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onCancel() {
        finishWithAnimation();
    }

    @Override
    public void onSubmit(String keyword) {
        // Empty input does nothing and the screen stays open.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // A sensitive keyword only hides the suggestion list; nothing is opened, saved or logged
        // and the activity stays open.
        if (AdblockManager.getInstance().containsSearchSensitive(keyword)) {
            searchInputView.hideSuggestions();
            return;
        }

        UiSettings settings = ServiceLocator.getInstance().getSettings();
        String searchEngine = settings.getSearch();
        // The normalized form is opened, but the keyword exactly as typed is what goes into
        // history.
        if (UrlUtils.isUrl(keyword)) {
            BrowserUtils.openUrl(this, UrlUtils.normalizeUrl(keyword), false);
            if (!BrowserManager.getInstance().getWebSettings().isIncognito()) {
                ServiceLocator.getInstance().getDatabase().saveSearchHistory(keyword);
            }
        } else if (AppInstallUtils.tryLaunchApp(this, keyword)) {
            // Do nothing
        } else {
            SearchEngineStore helper = ServiceLocator.getInstance().getHelper();
            String query;
            try {
                // For example "a b&c" encodes to "a+b%26c"; if encoding fails the raw keyword is
                // used as the query.
                query = URLEncoder.encode(keyword, "UTF-8");
            } catch (Exception e) {
                query = keyword;
            }
            String url = helper.buildSearchUrl(searchEngine, query);
            BrowserUtils.openUrl(this, url, false);
            if (!BrowserManager.getInstance().getWebSettings().isIncognito()) {
                ServiceLocator.getInstance().getDatabase().saveSearchHistory(keyword);
            }
        }

        // The current engine name is logged even when the keyword was opened as a URL or launched
        // an app.
        reportSearch(searchEngine, keyword);

        // Closes with a plain finish, without the fade used by finishWithAnimation.
        finish();
    }
}
