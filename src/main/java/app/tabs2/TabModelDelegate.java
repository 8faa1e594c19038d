package app.tabs2;

import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModel.TabSelectionType;

import app.tab.Tab;

/**
 * Lets a tab model reach the regular and incognito models, see and switch which one is current,
 * and report selections.
 */
public interface TabModelDelegate {
    void selectTab(Tab tab, TabSelectionType tabSelectionType);
    TabModel getTabModel(boolean incognito);
    TabModel getCurrentTabModel();
    void setCurrentIncognito(boolean incognito);

}
