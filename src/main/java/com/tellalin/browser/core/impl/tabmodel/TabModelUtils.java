package com.tellalin.browser.core.impl.tabmodel;

import app.tab.Tab;

public abstract class TabModelUtils {

    /**
     * @param model The given {@link TabModel}.
     * @param id The unique identifier of the {@link Tab}.
     * @return      The {@link Tab} in the given {@link TabModel} specified by the given id. If the
     *              {@link TabModel} doesn't contain the {@link Tab}, {@code null} is returned.
     */
    public static Tab getTabById(TabModel model, int id) {
        int tabIndex = getTabIndexById(model, id);
        // -1 is the not-found result of getTabIndexById, so it is never passed to getTabAt.
        if (tabIndex == -1) return null;
        return model.getTabAt(tabIndex);
    }

    /**
     * @param model The given {@link TabModel}.
     * @param id The unique identifier of the {@link Tab}.
     * @return      The index of the {@link Tab} in the given {@link TabModel} specified by the given
     *              id, -1 if it doesn't exist.
     */
    public static int getTabIndexById(TabModel model, int id) {
        // Scans in index order, so the cost grows with the tab count. If two tabs share an id, the
        // lower index wins.
        int count = model.getCount();
        for (int i = 0; i < count; i++) {
            if (model.getTabAt(i).getId() == id) return i;
        }
        return -1;
    }

    /**
     * @param model The given {@link TabModel}.
     * @return      The currently selected {@link Tab}. If there is no currently selected tab,
     *              {@code null} is returned.
     */
    public static Tab getCurrentTab(TabModel model) {
        int currentIndex = model.getCurrentIndex();
        // -1 means the model has no selection. Any other value is passed straight to getTabAt.
        return currentIndex == -1 ? null : model.getTabAt(currentIndex);
    }

    /**
     * @param model The given {@link TabModel}.
     * @param index The selected index of the {@link Tab}.
     */
    public static void selectTabAt(TabModel model, int index) {
        // Always reports FROM_USER, so listeners cannot tell this call apart from a direct user
        // pick.
        model.selectTab(index, TabModel.TabSelectionType.FROM_USER);
    }

    /**
     * @param model The given {@link TabModel}.
     * @param index The index of the {@link Tab}.
     * @return True if the {@link Tab} at the index in the given {@link TabModel} was
     *         closed.
     */
    public static boolean closeTabAt(TabModel model, int index) {
        Tab tab = model.getTabAt(index);
        // If getTabAt returns null for the index, the result is false and the model is not
        // consulted.
        if (tab == null) return false;
        return model.closeTab(tab);
    }
}
