package app.tabs2;

import app.tab.Tab;

/**
 * Where tabs' saved states live; TabCollection drops a closed tab's state through it.
 */
public interface TabStateStore {

    void removeTab(Tab tab);
}
