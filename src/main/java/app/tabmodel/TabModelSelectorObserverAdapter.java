package app.tabmodel;

import app.tab.Tab;
import com.tellalin.browser.core.impl.tabmodel.TabModel;

/**
 * A TabModelSelectorObserver whose callbacks do nothing.
 */
public class TabModelSelectorObserverAdapter implements TabModelSelectorObserver {

    @Override
    public void onChange() {
    }

    @Override
    public void onTabModelSelected(TabModel newModel, TabModel oldModel) {
    }

    @Override
    public void onNewTabCreated(Tab tab) {
    }
}
