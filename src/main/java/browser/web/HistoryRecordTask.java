package browser.web;

import android.content.Context;

import com.tellalin.browser.core.db.BrowserDatabase;

/**
 * Records one visit of a page in the browsing history.
 */
public class HistoryRecordTask implements Runnable {
    private final Context context;
    private final String title;
    private final String url;

    public HistoryRecordTask(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            BrowserDatabase.getInstance().recordVisit(title, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
