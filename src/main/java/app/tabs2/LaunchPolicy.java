package app.tabs2;

import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModel.TabLaunchType;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

/**
 * Decides whether a new tab is selected and where it goes in its model (Chromium's
 * TabModelOrderController).
 */
public class LaunchPolicy {
    private final TabModelSelector tabModelSelector;

    public LaunchPolicy(TabModelSelector tabModelSelector) {
        this.tabModelSelector = tabModelSelector;
    }

    /**
     * Restored tabs are never selected here (the restore selects the saved active tab itself);
     * a background long-press tab is selected only when it opens in incognito while the normal
     * model is shown; every other new tab is selected.
     */
    public boolean shouldSelect(TabLaunchType type, boolean incognito) {
        if (type == TabLaunchType.FROM_RESTORE) return false;
        return type != TabLaunchType.FROM_LONGPRESS_BACKGROUND
                || (!tabModelSelector.isIncognitoSelected() && incognito);
    }

    /**
     * The requested position (for example right after the parent tab, or the saved index of a
     * restored tab); -1 appends the tab at the end.
     */
    public int getInsertIndex(TabLaunchType type, int position, Tab tab) {
        return position;
    }
}
