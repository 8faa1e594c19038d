package com.tellalin.browser.core.impl.tabmodel;

import app.tab.Tab;

/**
 * Observer of one TabModel, attached with addObserver and detached with removeObserver. Extending
 * TabModelListenerAdapter lets a class override only the callbacks it needs, but onTabSelected
 * must still be written because the adapter leaves it abstract.
 */
public interface TabModelListener {

    /**
     * Called after a new tab has been added to the TabModel.
     * @param tab the tab that has been added.
     */
    public abstract void onTabAdded(Tab tab, TabModel.TabLaunchType type);

    /**
     * Called after a tab has been removed from the TabModel.
     * @param tab the tab that has been removed.
     */
    public abstract void onTabRemoved(Tab tab);

    /**
     * Called after a tab has been created.
     * @param tab the tab that has been created.
     */
    public abstract void onTabCreated(Tab tab, TabModel.TabLaunchType type);

    /**
     * Called after a tab has been selected.
     * @param tab the tab that has been selected.
     * @param type the reason for selecting.
     */
    public abstract void onTabSelected(Tab tab, TabModel.TabSelectionType type, int lastId);

    /**
     * Called after a tab has become pinned/un-pinned.
     * @param tab the tab that has been (un)pinned
     */
    public abstract void onTabPinnedChanged(Tab tab, boolean pinned);

    /**
     * Called after a tab has been moved in the TabModel.
     */
    public abstract void onTabMoved(Tab tab, int fromIndex, int toIndex);

}
