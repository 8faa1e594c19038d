/*
 * Builds browser tabs and places them in a tab model: restored tabs go in at a given index, and
 * new tabs go after their parent or wherever the launch policy decides. Every new-tab path funnels
 * into insertTab, which enforces the tab cap, turns the optional Intent extras into tab flags,
 * starts the URL load and hands the tab to the model. setTabModel must be called before any create
 * method, because tabModel is used without a null check. The selector passed at construction
 * supplies the tab count and is what tabs attach to.
 */
package app.tabs2;

import android.app.Activity;
import android.content.Intent;

import app.browser.ResourceIds;
import app.browser.StringRes;
import app.tab.LoadUrlParams;
import app.tab.Tab;
import app.tabs.TabState;
import com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModel.TabLaunchType;
import com.google.android.material.snackbar.Snackbar;

public class DefaultTabCreator extends TabCreatorFactory.TabCreator {
    public final Activity activity;
    public final boolean incognito;
    public final LaunchPolicy launchPolicy;
    /**
     * Assigned only through setTabModel, not the constructor, so it is null until then.
     */
    public TabModel tabModel;
    public com.tellalin.browser.core.impl.tabmodel.TabModelSelector tabModelSelector;

    public DefaultTabCreator(Activity activity, LaunchPolicy shouldCreate, boolean incognito, com.tellalin.browser.core.impl.tabmodel.TabModelSelector tabModelSelector) {
        this.activity = activity;
        this.launchPolicy = shouldCreate;
        this.incognito = incognito;
        this.tabModelSelector = tabModelSelector;
    }

    /**
     * Packs the two flags into an Intent as the blockAds and showAds extras so they can travel
     * through createTabAfterParent; insertTab reads them back.
     */
    public Tab createTabWithAds(String url, TabLaunchType type, Tab parent, boolean isAdBlockerEnable, boolean isLightWeightMode) {
        Intent derivedParams = new Intent();
        derivedParams.putExtra("blockAds", isAdBlockerEnable);
        derivedParams.putExtra("showAds", isLightWeightMode);
        return createTabAfterParent(url, type, parent, derivedParams);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory.TabCreator
    public Tab createTab(TabState state, int id, int tabIndex) {
        Tab tab = Tab.createRestoredTab(id, this.activity, this.incognito, state.tabId, state);
        TabLaunchType type = TabLaunchType.FROM_RESTORE;
        // Restored tabs always use FROM_RESTORE, and the policy's answer is negated for
        // attachToModel's second argument.
        boolean shouldSelect = this.launchPolicy.shouldSelect(type, state.isEncrypted());
        tab.attachToModel(this.tabModelSelector, !shouldSelect);
        // Only checked with assertions enabled: an encrypted state must come to an incognito
        // creator, and a plain one to a regular creator.
        assert state.isEncrypted() == this.incognito;
        this.tabModel.addTab(tab, tabIndex, type);
        return tab;
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory.TabCreator
    public Tab createTabForUrl(String url, TabLaunchType type) {
        return createTabAfterParent(url, type, null, null);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory.TabCreator
    public Tab createChildTab(String url, TabLaunchType type, Tab parent) {
        return createTabAfterParent(url, type, parent, null);
    }

    public final Tab createTabAfterParent(String url, TabLaunchType type, Tab parent, Intent derivedParams) {
        // A null or unknown parent gives -1, which is passed on unchanged as the position;
        // otherwise the tab goes right after its parent, so a parent at 2 gives position 3.
        int parentIndex = this.tabModel.indexOfTab(parent);
        return insertTab(url, type, parent, parentIndex != -1 ? parentIndex + 1 : -1, derivedParams);
    }

    public final Tab insertTab(String url, TabLaunchType type, Tab parent, int position, Intent derivedParams) {
        // Refuse to open more than 128 tabs
        if (this.tabModelSelector.getTabCount() >= 128) {
            Snackbar.make(this.activity.findViewById(ResourceIds.snack_bar_anchor_stub), StringRes.too_many_windows_dialog_message, -1).show();
            return null;
        }
        int parentId = parent != null ? parent.getId() : -1;
        boolean isAdBlock = true;
        boolean isLightWeight = false;
        // Without extras, blockAds defaults to true and showAds to false, and the same defaults
        // apply when an Intent lacks either key.
        if (derivedParams != null) {
            isAdBlock = derivedParams.getBooleanExtra("blockAds", true);
            isLightWeight = derivedParams.getBooleanExtra("showAds", false);
        }
        Tab tab = Tab.createNewTab(-1, this.activity, this.incognito, type, parentId, false);
        tab.attachToModel(this.tabModelSelector, false);
        // The blockAds value is stored through setSavable and the showAds value through setDirty.
        tab.setSavable(isAdBlock);
        tab.setDirty(isLightWeight);
        tab.loadUrlWithParams(new LoadUrlParams(url));
        // The load is started before the tab is added, so model observers receive a tab whose URL
        // has already been requested.
        this.tabModel.addTab(tab, position, type);
        return tab;
    }

    public void setTabModel(TabModel tabModel) {
        this.tabModel = tabModel;
    }
}
