package com.tellalin.browser.core.impl.tabmodel;

import app.tabmodel.TabModelSelectorObserver;
import app.tab.Tab;

import java.util.List;

/**
 * Holds a normal TabModel and an incognito TabModel. getModel picks one by flag, getCurrentModel
 * returns the selected one, and getCurrentTab reads the selected tab from that model.
 */
public interface TabModelSelector {

    /**
     * Writes every tab's state and the tab order to the state directory.
     */
    void saveTabs();

    /**
     * Closes every tab of both models.
     */
    void closeAllTabs();

    /**
     * Deletes the saved tab states.
     */
    void clearSavedTabs();

    /**
     * Creates the tabs saved by saveTabs, in their saved order, and selects the saved active tab.
     */
    void loadSavedTabs();

    void setRestoring(boolean restoring);

    /**
     * @return How many tabs loadSavedTabs restored.
     */
    int getSavedCount();

    /**
     * @return The index of the active tab that loadSavedTabs selected, -1 when none.
     */
    int getActiveIndex();

    /**
     * @return The normal and the incognito model.
     */
    List<TabModel> getModels();

    /**
     * @param incognito Whether a tab creator for incognito mode is requested.
     * @return The {@link TabCreatorFactory.TabCreator} that matches the specified incognito state.
     */
    TabCreatorFactory.TabCreator getTabCreator(boolean incognito);

    /**
     * Create a new {@link Tab} with the given {@code url}.
     *
     * @param url               The URL to open initially in the tab.
     * @param type              The {@link TabModel.TabLaunchType} used to open this tab.
     * @param parent            The parent tab.
     * @param incognito         Whether or not to create this {@link Tab} in incognito mode.
     * @return The newly created Tab.
     */
    Tab createTab(String url, TabModel.TabLaunchType type, Tab parent, boolean incognito);

    /**
     * Create a new {@link Tab} with the given {@code url} and assorted other parameters.
     *
     * @param url               The URL to open initially in the tab.
     * @param type              The {@link TabModel.TabLaunchType} used to open this tab.
     * @param parent            The parent tab.
     * @return The newly created Tab.
     */
    Tab createTabWithOptions(String url,
                              TabModel.TabLaunchType type, Tab parent, boolean openBackground, boolean readerMode, boolean pin);

    void onPause();

    void onResume();

    public boolean isIncognitoSelected();

    public void addObserver(TabModelSelectorObserver observer);

    public void removeObserver(TabModelSelectorObserver observer);

    /**
     * @param incognito Whether incognito {@link TabModel} is requested.
     * @return {@link TabModel} with the specified incognito state.
     */
    TabModel getModel(boolean incognito);

    /**
     * @return Current selected {@link TabModel}.
     */
    TabModel getCurrentModel();

    /**
     * @return Currently selected {@link Tab} in the currently selected model.
     */
    Tab getCurrentTab();

    int getTabCount();

    public int getIncognitoTabCount();

    /**
     * Returns a raw List, so its elements come back as Object and callers must cast them to Tab
     * themselves.
     */
    public List getAllTabs();

    public void setIncognitoMode(boolean incognito);

    public void destroy();

    public boolean closeTab(Tab tab);
}
