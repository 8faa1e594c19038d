package com.tellalin.metabrowser.homeview.topsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.sumebrowser.BrowserActivity;
import com.tellalin.browser.database.Website;
import com.tellalin.metabrowser.homeview.NewsHomeView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.ServiceLocator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tellalin.browser.core.db.BrowserDatabase;
import java.util.HashMap;
import app.resources3.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The top-site edit screen: delete and drag change the store, and the home row follows. */
@RunWith(RobolectricTestRunner.class)
public class TopsiteEditActivityTest {

    @Before
    public void freshStore() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        // Singletons that outlive a test in the sandbox: the bookmark database, and remote config
        // values another test may have left (the app applies them at start).
        BrowserDatabase.instance = null;
        BrowserDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void deleteAndDragChangeTheStoreAndTheHomeRowFollowsOnDone() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        HorizontalTopsiteView homeRow = ((NewsHomeView) browser.tabPanel.homeView).topsiteView;
        assertEquals("Google", homeRow.adapter.getData().get(0).getTitle());

        ActivityController<TopsiteEditActivity> edit =
                Robolectric.buildActivity(TopsiteEditActivity.class).setup();
        RecyclerView grid = edit.get().websiteView.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();

        // Delete "Google" with its delete icon.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Long press "Wikipedia", now first, and drag it onto "YouTube" beside it.
        shadowOf(edit.get()).clearNextStartedActivities();
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x + first.getWidth() * 1.5f * i / 10f, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x + first.getWidth() * 1.5f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The long press dragged; it did not open another edit screen.
        assertNull(shadowOf(edit.get()).getNextStartedActivity());

        List<String> stored = titles(ServiceLocator.getInstance().getManager().getTopSites());
        assertEquals(List.of("YouTube", "Wikipedia", "Amazon"), stored.subList(0, 3));
        assertEquals("Google", homeRow.adapter.getData().get(0).getTitle());

        edit.get().doneButton.performClick();
        edit.pause().stop().destroy();

        assertEquals(stored, titles(homeRow.adapter.getData()));
    }

    private static List<String> titles(List<?> sites) {
        List<String> titles = new ArrayList<>();
        for (Object site : sites) {
            titles.add(((Website) site).getTitle());
        }
        return titles;
    }
}
