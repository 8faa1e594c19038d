package com.tellalin.metabrowser.searchinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.core.db.BrowserDatabase;
import com.tellalin.browser.database.SearchHistory;
import com.tellalin.metabrowser.searchinput.suggestion.SuggestionItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.ServiceLocator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import suggest.DefaultSuggestionProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The search screen under the real MetaApplication: suggestions, submit and its keyword history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private MockWebServer server;

    @Before
    public void freshStores() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        DefaultSuggestionProvider.setServerBaseUrl(null);
        if (server != null) {
            server.shutdown();
        }
    }

    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
    }

    private static SearchActivity open(String keyword, int fromType) {
        Intent intent = new Intent().putExtra("keyWords", keyword).putExtra("fromType", fromType);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void submit(SearchActivity activity, String text) {
        activity.searchInputView.editText.setText(text);
        activity.searchInputView.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    @Test
    public void typingListsMatchingHistoryAndTheServersSuggestions() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[\"wea\",[\"weather today\",\"weasel\"]]"));
        server.start();
        DefaultSuggestionProvider.setServerBaseUrl(server.url("/").toString());
        BrowserDatabase.getInstance().recordVisit("Weather report", "https://weather.example/");
        BrowserDatabase.getInstance().recordVisit("Cooking", "https://food.example/");

        SearchActivity activity = open();
        activity.searchInputView.editText.setText("wea");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<SuggestionItem> data = activity.searchInputView.suggestionAdapter.getData();
        for (int i = 0; i < 1500 && data.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> titles = new ArrayList<>();
        for (SuggestionItem item : data) {
            titles.add(item.getUrlSuggestionItem().getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Weather report"));
        assertTrue(titles.toString(), titles.contains("weather today"));
        assertTrue(titles.toString(), titles.contains("weasel"));
        assertFalse(titles.contains("Cooking"));
        assertTrue(server.takeRequest().getPath().contains("q=wea"));
        assertEquals(View.VISIBLE, activity.searchInputView.suggestionList.getVisibility());
    }

    @Test
    public void aWordIsSearchedWithTheChosenEngineAndKeptInTheHistoryUntilCleared() {
        ServiceLocator.getInstance().getSettings().setSearch("Bing");
        SearchActivity activity = open();
        submit(activity, "red cats");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.bing.com/search?q=red+cats", next.getDataString());
        assertTrue(activity.isFinishing());

        SearchActivity again = open();
        List<SearchHistory> shown = again.searchInputView.historyView.adapter.getData();
        assertEquals(View.VISIBLE, again.searchInputView.historyView.getVisibility());
        assertEquals("red cats", shown.get(0).getKeyword());

        again.searchInputView.historyView.deleteButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(again.searchInputView.historyView.adapter.getData().isEmpty());
        assertTrue(ServiceLocator.getInstance().getDatabase().listSearchHistory().isEmpty());
    }

    @Test
    public void theChosenEngineOutlastsARestart() {
        ServiceLocator.getInstance().getSettings().setSearch("Bing");
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        assertEquals("Bing", ServiceLocator.getInstance().getSettings().getSearch());
    }

    @Test
    public void aDomainOpensAsAUrlAndAnEmptySubmitDoesNothing() {
        SearchActivity activity = open();
        submit(activity, "   ");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        submit(activity, "example.com");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://example.com", next.getDataString());
    }

    @Test
    public void theLaunchKeywordIsAHintToSubmitOrTheTermOfAResultUrl() {
        SearchActivity hinted = open("daily news", 1);
        assertEquals("daily news", hinted.searchInputView.editText.getHint().toString());
        assertEquals("", hinted.searchInputView.editText.getText().toString());
        hinted.searchInputView.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=daily+news",
                shadowOf(hinted).getNextStartedActivity().getDataString());

        SearchActivity fromResult = open("https://www.google.com/search?q=red%20cats&hl=en", 2);
        assertEquals("red cats", fromResult.searchInputView.editText.getText().toString());
    }

    @Test
    public void tappingAHistoryKeywordSubmitsIt() {
        ServiceLocator.getInstance().getDatabase().saveSearchHistory("tides");
        SearchActivity activity = open();
        RecyclerView chips = activity.searchInputView.historyView.recyclerView;
        chips.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 480, 400);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("https://www.google.com/search?q=tides",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
