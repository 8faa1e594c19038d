package com.tellalin.metabrowser.homeview.news.network;

import static org.junit.Assert.assertEquals;

import com.tellalin.metabrowser.homeview.news.model.NewsItemModel;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.core.ServiceLocator;
import app.news.NewsClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a news page request ends when the server gives no items. */
@RunWith(RobolectricTestRunner.class)
public class NewsRepositoryTest {

    private final String newsUrl = NewsClient.baseUrl;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        NewsRepository.instance = null;
        server = new MockWebServer();
        server.start();
        NewsClient.baseUrl = server.url("/").toString();
        NewsClient.instance = new NewsClient();
    }

    @After
    public void tearDown() throws Exception {
        NewsClient.baseUrl = newsUrl;
        NewsClient.instance = new NewsClient();
        server.shutdown();
    }

    @Test
    public void aReplyWithoutBodyEndsInAnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        assertEquals("error", fetch(1));
    }

    @Test
    public void pageOneFallsBackToTheLastPageOneWhenTheServerIsGone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ads\":[{\"title\":\"Kept\",\"link\":\"https://news.example/k\","
                + "\"images\":[\"https://img.example/k.png\"]}]}"));
        assertEquals("Kept", fetch(1));
        // The cache file is written in the background after the reply.
        NewsRepository repository = NewsRepository.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 600 && repository.loadCachedNewsList("world") == null; i++) {
            Thread.sleep(50);
        }
        server.shutdown();

        assertEquals("error", fetch(2));
        assertEquals("Kept", fetch(1));
    }

    /** The first item's title, or "error". */
    private static String fetch(int page) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        NewsRepository.getInstance(RuntimeEnvironment.getApplication()).fetchNewsList("world", page, new LoadCallback() {
            @Override
            public void onItemsLoaded(List items) {
                result.complete(((NewsItemModel) items.get(0)).getTitle());
            }

            @Override
            public void onError(int httpCode, String errorMessage) {
                result.complete("error");
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }
}
