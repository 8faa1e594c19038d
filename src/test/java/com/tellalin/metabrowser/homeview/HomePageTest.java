package com.tellalin.metabrowser.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.sumebrowser.BrowserActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tellalin.browser.database.Website;
import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;
import com.tellalin.metabrowser.homeview.news.network.NewsRepository;
import com.tellalin.metabrowser.homeview.news.ui.NewsContentView;
import com.tellalin.metabrowser.news.NewsDetailActivity;
import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.tellalin.metabrowser.homeview.news.ui.NewsContainerView;
import news.channel.ChannelAdapter;
import news.channel.ChannelDialog;
import org.robolectric.shadows.ShadowDialog;
import com.tellalin.metabrowser.searchinput.SearchActivity;
import com.tellalin.browser.qrcode.QRCodeActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.ServiceLocator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tellalin.browser.core.db.BrowserDatabase;
import java.util.HashMap;
import app.news.NewsClient;
import app.weather.WeatherClient;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new-tab home page as BrowserActivity builds it: top sites from the store, the weather card
 * and the news feed, with the news and weather servers answered by a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private MockWebServer server;
    /** When set, the next request for the second page fails once. */
    private volatile boolean failSecondPage;
    private final String newsUrl = NewsClient.baseUrl;
    private final String weatherUrl = WeatherClient.baseUrl;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        NewsRepository.instance = null;
        // Singletons that outlive a test in the sandbox: the bookmark database, and remote config
        // values another test may have left (the app applies them at start).
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                if (url.encodedPath().equals("/ad/mixnews") && failSecondPage
                        && "20".equals(url.queryParameter("offset"))) {
                    failSecondPage = false;
                    return new MockResponse().setResponseCode(500);
                }
                if (url.encodedPath().equals("/ad/mixnews")) {
                    // Two items a page, named after the channel and the offset asked for.
                    String name = url.queryParameter("c") + " " + url.queryParameter("offset");
                    return new MockResponse().setBody("{\"session\":\"s1\",\"ads\":["
                            + item(name + " #0") + "," + item(name + " #1") + "]}");
                }
                if (url.encodedPath().equals("/sample/weather/v2")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":{"
                            + "\"city\":{\"name\":\"Springfield\"},"
                            + "\"condition\":{\"temperature\":23,\"cnweatherid\":0}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        NewsClient.baseUrl = server.url("/").toString();
        NewsClient.instance = new NewsClient();
        WeatherClient.baseUrl = server.url("/").toString();
        WeatherClient.INSTANCE = new WeatherClient();
    }

    @After
    public void tearDown() throws Exception {
        NewsClient.baseUrl = newsUrl;
        NewsClient.instance = new NewsClient();
        WeatherClient.baseUrl = weatherUrl;
        WeatherClient.INSTANCE = new WeatherClient();
        server.shutdown();
    }

    private static String item(String title) {
        String link = "https://news.example/" + title.replace(' ', '-').replace("#", "");
        return "{\"title\":\"" + title + "\",\"description\":\"d\",\"link\":\"" + link + "\","
                + "\"images\":[\"https://img.example/a.png\"]}";
    }

    @Test
    public void homePageListsTheStoredTopSitesAndATapOpensOne() {
        BrowserActivity activity = startBrowser();
        NewsHomeView home = homeOf(activity);

        List<String> stored = new ArrayList<>();
        for (Object site : ServiceLocator.getInstance().getManager().getTopSites()) {
            stored.add(((Website) site).getTitle());
        }
        List<String> shown = new ArrayList<>();
        for (Website site : home.topsiteView.adapter.getData()) {
            shown.add(site.getTitle());
        }
        assertEquals("Google", stored.get(0));
        assertEquals(stored, shown);

        RecyclerView row = home.topsiteView.recyclerView;
        row.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://www.wikipedia.org/", open.getDataString());

        // The opened site takes the home page's place in the tab.
        activity.onNewIntent(open);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getParent());
    }

    @Test
    public void searchBarOpensTheSearchScreenAndTheQrButtonTheScanner() {
        BrowserActivity activity = startBrowser();
        NewsHomeView home = homeOf(activity);

        home.searchBar.urlBar.performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        home.searchBar.qrCodeButton.performClick();
        assertEquals(QRCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weatherCardShowsTheWeatherServersReply() throws Exception {
        // Taken off screen: on the test JVM Retrofit answers on its own thread, not the main one.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        NewsHomeView home = homeOf(activity);
        ((ViewGroup) home.getParent()).removeView(home);

        // What BrowserActivity does once the location is known.
        activity.tabPanel.refresh();
        waitFor(() -> "Springfield".contentEquals(home.weatherView.cityView.getText()));

        assertEquals("23", home.weatherView.temperatureView.getText().toString());
        RecordedRequest request = takeRequest("/sample/weather/v2");
        assertEquals("POST", request.getMethod());
    }

    @Test
    public void feedShowsTheChannelsItemsRefreshesAndLoadsTheNextPage() throws Exception {
        BrowserActivity activity = startBrowser();
        NewsContentView page = (NewsContentView) homeOf(activity).newsContainerView.pagerAdapter.getPageAt(0);
        waitFor(() -> page.contentAdapter.getData().size() == 2);
        assertEquals(List.of("推荐 10 #0", "推荐 10 #1"), titles(page));
        assertEquals("10", takeRequest("/ad/mixnews").getRequestUrl().queryParameter("offset"));

        // Pull down: page 1 is fetched again and replaces the list.
        drag(page.refreshLayout, 400);
        assertEquals("10", takeRequest("/ad/mixnews").getRequestUrl().queryParameter("offset"));
        waitFor(() -> page.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of("推荐 10 #0", "推荐 10 #1"), titles(page));

        // Pull up at the end of the list: the next page is added below.
        drag(page.refreshLayout, -400);
        waitFor(() -> page.contentAdapter.getData().size() == 4);
        assertEquals(List.of("推荐 10 #0", "推荐 10 #1", "推荐 20 #0", "推荐 20 #1"), titles(page));
        // The footer ends the load, so the list can load again.
        waitFor(() -> page.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextPullUp() {
        failSecondPage = true;
        BrowserActivity activity = startBrowser();
        NewsContentView page = (NewsContentView) homeOf(activity).newsContainerView.pagerAdapter.getPageAt(0);
        waitFor(() -> page.contentAdapter.getData().size() == 2);

        drag(page.refreshLayout, -400);
        waitFor(() -> !failSecondPage && page.refreshLayout.getState() == RefreshState.None);
        drag(page.refreshLayout, -400);
        waitFor(() -> page.contentAdapter.getData().size() == 4);
        assertEquals(List.of("推荐 10 #0", "推荐 10 #1", "推荐 20 #0", "推荐 20 #1"), titles(page));
    }

    @Test
    public void channelManagerRemovesAChannelFromTheTabsAndSavesIt() {
        BrowserActivity activity = startBrowser();
        NewsContainerView news = homeOf(activity).newsContainerView;
        assertEquals("World", news.tabItems.get(1).getTitle());

        news.addChannelButton.performClick();
        ChannelDialog dialog = (ChannelDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.channelList;
        // Edit, then tap "World" (after the header and the pinned channel), then close.
        ((ChannelAdapter.TitleViewHolder) list.findViewHolderForAdapterPosition(0)).editButton.performClick();
        ((ChannelAdapter.ChannelViewHolder) list.findViewHolderForAdapterPosition(2)).titleView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tabs = new ArrayList<>();
        for (InfoHubTabItem tab : news.tabItems) {
            tabs.add(tab.getTitle());
        }
        assertEquals(List.of("推荐", "Sports", "Entertainment", "Tech"), tabs);
        List<String> saved = new ArrayList<>();
        for (InfoHubTabItem tab : news.filterRecommendTabs(
                NewsRepository.getInstance(activity).loadInfoHubTabs())) {
            saved.add(tab.getTitle());
        }
        assertEquals(tabs, saved);
    }

    @Test
    public void aNewsItemOpensTheDetailScreenWithItsUrl() {
        BrowserActivity activity = startBrowser();
        NewsContentView page = (NewsContentView) homeOf(activity).newsContainerView.pagerAdapter.getPageAt(0);
        waitFor(() -> page.contentAdapter.getData().size() == 2);

        page.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://news.example/推荐-10-1", detail.getDataString());
        NewsDetailActivity screen = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup().get();
        assertEquals("https://news.example/推荐-10-1", screen.webView.getUrl());
    }

    private BrowserActivity startBrowser() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The new tab shows the home page.
        assertNotNull(activity.tabPanel.getContentView().getParent());
        return activity;
    }

    private static NewsHomeView homeOf(BrowserActivity activity) {
        return (NewsHomeView) activity.tabPanel.homeView;
    }

    private static List<String> titles(NewsContentView page) {
        List<String> titles = new ArrayList<>();
        for (MultiItemEntity entity : page.contentAdapter.getData()) {
            titles.add(((NewsItemModel) entity).getTitle());
        }
        return titles;
    }

    /** A finger put on the view's middle and moved by dy pixels, in steps, then lifted. */
    private static void drag(View view, int dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private RecordedRequest takeRequest(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(30, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(path));
        return request;
    }

    /** Runs the main looper until the condition holds; replies come on OkHttp's threads. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
