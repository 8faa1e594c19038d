package com.tellalin.browser.downloadprovider.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.browser.database.OfflinePage;
import com.tellalin.browser.downloadprovider.DownloadManagerActivity;
import com.tellalin.commontools.utils.PathUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ServiceLocator;
import app.download.DownloadUtils;
import app.res.ViewIds;

/**
 * A saved page (file in the offline folder, row in the database, as BrowserMenu.savePage leaves
 * them) shows in the download manager's offline list, and a tap opens it in a viewer. The save from
 * the tools menu is BrowserActivityTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePageFragmentTest {

    @Before
    public void setUp() {
        ServiceLocator.instance = null;
        ServiceLocator.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedPageShowsInTheOfflineListAndATapOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = PathUtils.getOfflinePath(app) + "Example.pdf";
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write("%PDF-1.4\n".getBytes());
        }
        ServiceLocator.getInstance().getDatabase().saveOfflinePage(new OfflinePage(null, "Example.pdf", path,
                new File(path).length(), System.currentTimeMillis(), "https://example.com/", null));

        // As the "view" action of the saved-page snackbar opens it: the manager on its offline page.
        DownloadUtils.openDownloadManager(app, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.viewPager.getCurrentItem());
        OfflinePageFragment list = null;
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfflinePageFragment && f.isVisible()) {
                list = (OfflinePageFragment) f;
            }
        }
        assertNotNull("offline list shown", list);
        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Example.pdf", ((TextView) row.findViewById(ViewIds.title)).getText().toString());

        row.performClick();
        Intent viewer = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(manager.isFinishing());
    }
}
