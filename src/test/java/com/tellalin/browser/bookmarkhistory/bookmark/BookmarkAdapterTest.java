package com.tellalin.browser.bookmarkhistory.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.LayoutRes;
import app.bookmark.ViewIds;
import com.tellalin.browser.core.db.Bookmark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkAdapterTest {

    private static Bookmark bookmark(String title, String url, int type) {
        Bookmark b = new Bookmark();
        b.setTitle(title);
        b.setUrl(url);
        b.setType(type);
        return b;
    }

    @Test
    public void bindsRowsAndReportsTheEditIconClickWithItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);

        BookmarkAdapter adapter = new BookmarkAdapter(activity, LayoutRes.item_bookmark);
        adapter.bindToRecyclerView(list);
        adapter.setNewData(new ArrayList<>(Arrays.asList(
                bookmark("News", null, 1),
                bookmark("Example", "https://example.com/", 0))));
        adapter.setEditMode(true);
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == ViewIds.edit) {
                clicked.add(position);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View row = list.getLayoutManager().findViewByPosition(1);
        assertNotNull(row);
        assertEquals("https://example.com/", ((TextView) row.findViewById(ViewIds.url)).getText().toString());
        View folderRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals("News", ((TextView) folderRow.findViewById(ViewIds.folder_title)).getText().toString());

        row.findViewById(ViewIds.edit).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}
