/*
 * Gives each TabModelListener callback except onTabSelected an empty body, so a subclass overrides
 * only the events it needs and must still write onTabSelected.
 */
package com.tellalin.browser.core.impl.tabmodel;

import app.tab.Tab;

public abstract class TabModelListenerAdapter implements TabModelListener {

    @Override
    public void onTabAdded(Tab tab, TabModel.TabLaunchType type) {
    }

    @Override
    public void onTabRemoved(Tab tab) {
    }

    @Override
    public void onTabCreated(Tab tab, TabModel.TabLaunchType type) {
    }

    @Override
    public void onTabPinnedChanged(Tab tab, boolean pinned) {
    }

    @Override
    public void onTabMoved(Tab tab, int fromIndex, int toIndex) {
    }
}
