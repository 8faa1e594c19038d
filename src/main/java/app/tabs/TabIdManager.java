/*
 * Hands out tab IDs from one process-wide instance. The next free ID is kept in an AtomicInteger,
 * which is loaded from default SharedPreferences at construction and written back when allocation
 * moves it. allocateId either takes the next ID or accepts a given one, and in both cases pushes
 * the counter past the result.
 */
package app.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * TAB ID 生成器
 */
public class TabIdManager {
    public static final String NEXT_ID_KEY = "org.chromium.chrome.browser.tab.TabIdManager.NEXT_ID";

    public static final Object LOCK = new Object();

    public static TabIdManager instance;

    public final AtomicInteger nextId = new AtomicInteger();

    public final Context context;

    /**
     * The context from the first call builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static TabIdManager getInstance(Context ctx) {
        synchronized (LOCK) {
            if(instance == null) {
                instance = new TabIdManager(ctx);
            }
        }

        return instance;
    }


    public TabIdManager(Context context) {
        this.context = context;

        nextId.set(PreferenceManager.getDefaultSharedPreferences(context).getInt(NEXT_ID_KEY, 0));
    }

    public final int allocateId(int id) {
        // -1 asks for a fresh ID. Example: with nextId 5, allocateId(-1) returns 5 and leaves 6.
        // allocateId(10) then moves nextId to 11, while a later allocateId(3) leaves it at 11.
        final int newId = (id == -1) ? nextId.getAndIncrement() : id;

        ensureNextId(newId + 1);
        return newId;
    }


    public final void save() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(NEXT_ID_KEY, nextId.get());
        // apply queues the write without waiting for it to reach disk.
        editor.apply();
    }


    public final void ensureNextId(int id) {
        int preserveCount = id - nextId.get();
        // A difference of zero still falls through, so the value is saved even when unchanged.
        if (preserveCount < 0) return;

        nextId.addAndGet(preserveCount);
        save();
    }
}
