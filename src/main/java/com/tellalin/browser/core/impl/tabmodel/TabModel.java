/*
 * Declares one ordered list of tabs, normal or incognito, with a current index. It covers
 * selection, moves, adding, closing and listeners told of changes. The two enums record why a tab
 * was created or selected.
 */
package com.tellalin.browser.core.impl.tabmodel;

import app.tab.Tab;

public interface TabModel {

    /**
     * The type of action that triggered the creation of a tab.
     */
    enum TabLaunchType {
        FROM_LINK,
        FROM_EXTERNAL_APP,
        FROM_MENU_OR_OVERVIEW,
        FROM_RESTORE,
        FROM_LONGPRESS_FOREGROUND,
        FROM_LONGPRESS_BACKGROUND,
        FROM_INSTANT,
        FROM_KEYBOARD
    }

    /**
     * The action that led to a tab selection.
     */
    enum TabSelectionType {
        FROM_CLOSE,
        FROM_EXIT,
        FROM_NEW,
        FROM_USER
    }

    public boolean isIncognito();

    /**
     * The tab is named by its id, not its position, and moves to the index dstIdx.
     */
    public void moveTab(int id, int dstIdx);

    public int getCount();

    public int getCurrentIndex();

    public void closeAllTabs();

    public void selectTab(int index, TabSelectionType type);

    public Tab getTabAt(int i);

    /**
     * The boolean result reports whether the tab was closed.
     */
    public boolean closeTab(Tab tab);

    public void addTab(Tab tab, int index, TabLaunchType type);

    public void destroy();

    public void addObserver(TabModelListener listener);

    public void removeObserver(TabModelListener listener);

    public int indexOfTab(Tab tab);
}
