/*
 * Supplies tab creators, one per incognito state. Each creator builds tabs from saved state, as a
 * child of a parent, or for a URL. Its createNewTab opens the web settings' new-tab URL through
 * createTabForUrl.
 */
package com.tellalin.browser.core.impl.tabmodel;

import app.browser.BrowserManager;
import app.tabs.TabState;
import app.tab.Tab;

public interface TabCreatorFactory {
    public abstract class TabCreator {
        public abstract Tab createTab(TabState state, int id, int parentId);

        public abstract Tab createChildTab(String url, TabModel.TabLaunchType type, Tab parent);

        public abstract Tab createTabForUrl(String url, TabModel.TabLaunchType type);

        public Tab createNewTab() {
            // FROM_MENU_OR_OVERVIEW records that the user opened the tab, not a link.
            return createTabForUrl(BrowserManager.getInstance().getWebSettings().getNewTabUrl(), TabModel.TabLaunchType.FROM_MENU_OR_OVERVIEW);
        }
    }

    TabCreator getTabCreator(boolean incognito);
}
