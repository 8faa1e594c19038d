package app.tabmodel;

import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModel;

/**
 * Observes a TabModelSelector (Chromium's TabModelSelectorObserver): any change of its models,
 * a switch between the normal and incognito model, and a newly created tab.
 */
public interface TabModelSelectorObserver {

    /**
     * Something in the selector's models changed: a tab was selected, added, moved or closed.
     */
    void onChange();

    void onTabModelSelected(TabModel newModel, TabModel oldModel);

    void onNewTabCreated(Tab tab);
}
