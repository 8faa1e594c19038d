/*
 * Keeps the toolbar and bottombar in step with the tab selector's current tab, and forwards tab
 * events to an optional ad controller. The constructor makes this the data provider for both bars,
 * adds a selector observer and one observer per model, then calls refreshState. refreshState
 * caches the current tab, moves the per-tab observer from the old tab to the new one and pushes
 * the tab to both bars. Reattaching the toolbar only calls refreshState, so it does not add back
 * the observers that detaching removed.
 */
package app.ads4;

import android.view.View;

import app.tab.Tab;
import app.tab.TabObserver;
import app.tab.TabObserverAdapter;
import app.tabmodel.TabModelSelectorObserver;
import app.tabmodel.TabModelSelectorObserverAdapter;
import app.toolbar.ToolbarSlider;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelListener;
import com.tellalin.browser.core.impl.tabmodel.TabModelListenerAdapter;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.metabrowser.bottombar.Bottombar;
import com.tellalin.metabrowser.toolbar.Toolbar;

public class ToolbarController implements TabProvider {
    private final Toolbar toolbar;
    private final Bottombar bottombar;
    private final TabModelSelector tabModel;
    private final BrowserAdController adController;
    private TabModelListener tabModelObserver;
    /**
     * Attached to one tab at a time, the cached current tab; refreshState moves it when the tab
     * changes.
     */
    private TabObserver tabListener;
    /**
     * Changed only by refreshState, so getCurrentTab can lag the selector until the next refresh.
     */
    private Tab currentTab;
    private TabModelSelectorObserver tabModelListener;
    private ToolbarSlider toolbarCallback;

    public ToolbarController(Toolbar toolbar, Bottombar bottombar, TabModelSelector tabModel,
                             BrowserAdController adController) {
        this.toolbar = toolbar;
        this.bottombar = bottombar;
        this.tabModel = tabModel;
        this.adController = adController;

        toolbar.setToolbarDataProvider(this);
        bottombar.setToolbarDataProvider(this);
        toolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Re-syncs the bars each time the toolbar is attached.
                refreshState();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching removes only the selector and model observers; the per-tab observer
                // stays on the current tab.
                ToolbarController.this.tabModel.removeObserver(tabModelListener);
                for (TabModel model : ToolbarController.this.tabModel.getModels()) {
                    model.removeObserver(tabModelObserver);
                }
            }
        });
        registerListeners();
    }

    /**
     * Retrieve the current tab.
     */
    @Override
    public Tab getCurrentTab() {
        return currentTab;
    }

    /**
     * Leaves currentTab set, so a later refreshState on the same tab sees no change and does not
     * add the observer back.
     */
    public void unregisterTabListener() {
        Tab tab = getCurrentTab();
        if (tab != null) tab.removeObserver(tabListener);
    }

    private void registerListeners() {
        tabModelListener = new TabModelSelectorObserverAdapter() {
            @Override
            public void onChange() {
            }

            @Override
            public void onTabModelSelected(TabModel newModel, TabModel oldModel) {
                refreshState();
                // Switching models updates the count without animation; only onTabAdded animates.
                updateBottomCount(false);
            }
        };

        tabModelObserver = new TabModelListenerAdapter() {

            @Override
            public void onTabRemoved(Tab tab) {
                updateBottomCount(false);
                refreshState();
            }

            @Override
            public void onTabAdded(Tab tab, TabModel.TabLaunchType type) {
                updateBottomCount(true);
            }

            @Override
            public void onTabSelected(Tab tab, TabModel.TabSelectionType type, int lastId) {
                refreshState();
                // A selection reaches the ad controller as onTabCreated, which there only calls
                // super.
                if (adController != null) adController.onTabCreated(tab);
            }
        };

        tabListener = new TabObserverAdapter() {

            @Override
            public void onTabReady(Tab tab) {
                toolbar.updateSecurityIcon(tab);
            }

            // URL changes from a new-tab page leave the bars untouched.
            @Override
            public void onUrlChanged(Tab tab, String url) {
                if (tab.isShowingNewTabPage()) {
                    return;
                }
                resetBars();
                if (toolbarCallback != null) toolbarCallback.collapseTopBarToProgress();
                if (adController != null) adController.onUrlChanged(tab, url);
            }

            @Override
            public void onTabWillChange(Tab tab) {
                setToolbarTab(tab);
            }

            // Progress from a new-tab page is not shown. The ad controller still receives it.
            @Override
            public void onProgressChanged(Tab tab, int progress) {
                if (!tab.isShowingNewTabPage()) {
                    setToolbarProgress(progress);
                }
                if (adController != null) adController.onProgressChanged(tab, progress);
            }

            @Override
            public void onTabUpdated(Tab tab) {
                // Forwarding here drives the throttled ad load in BrowserAdController.
                setBarsVisible(true);
                if (toolbarCallback != null) toolbarCallback.hideTopBarIfShown();
                if (adController != null) adController.onTabUpdated(tab);
            }

            @Override
            public void onTabCreated(Tab tab) {
                toolbar.onTabSelected(tab);
                bottombar.onTabSelected(tab);
                if (adController != null) adController.onTabCreated(tab);
            }

            @Override
            public void onTabIndexChanged(Tab tab, int index) {
                setBarsVisible(true);
            }

            @Override
            public void onTabClosing(Tab tab) {
                toolbar.updateSecurityIcon(tab);
            }
        };
        tabModel.addObserver(tabModelListener);
        // Only the models returned at this moment get the observer; the same list call is repeated
        // on detach to remove it.
        for (TabModel model : tabModel.getModels()) {
            model.addObserver(tabModelObserver);
        }
        refreshState();
    }

    private void refreshState() {
        final Tab oldTab = currentTab;
        final boolean wasIncognito = oldTab != null && oldTab.isIncognito();
        final Tab newTab = tabModel.getCurrentTab();
        // With no current tab, the incognito flag comes from the selector's selected model.
        final boolean isIncognito = newTab != null ? newTab.isIncognito() : tabModel.isIncognitoSelected();
        currentTab = newTab;
        // Runs after currentTab is set because it reads getCurrentTab.
        updateBarsForTab();

        if ((oldTab != newTab || wasIncognito != isIncognito)) {
            // The tab observer moves only when the tab itself changes: going from A to B removes
            // it from A and adds it to B, and going from null to A only adds it.
            if (oldTab != newTab) {
                if (oldTab != null) {
                    oldTab.removeObserver(tabListener);
                }
                if (newTab != null) {
                    newTab.addObserver(tabListener);
                }
            }
        }
        // Both bars get the tab on every refresh, even when it is unchanged or null.
        toolbar.onTabUpdated(currentTab);
        bottombar.onTabChanged(currentTab);
    }


    public void setToolbarCallback(ToolbarSlider toolbarCallback) {
        this.toolbarCallback = toolbarCallback;
    }

    private void resetBars() {
        toolbar.onPageLoadStarted();
        bottombar.refreshFromCurrentTab();
    }

    private void updateBarsForTab() {
        final Tab tab = getCurrentTab();
        // A null tab leaves the bars untouched.
        if (tab != null) {
            setToolbarTab(tab);
            setToolbarEnabled(true);

            // A new-tab page that is still loading hides the loading state and skips the progress
            // update.
            if (tab.isLoading()) {
                if (tab.isShowingNewTabPage()) {
                    setBarsVisible(false);
                    return;
                }

                resetBars();
                setToolbarProgress(tab.getProgress());
            } else {
                // A finished load turns the loading state off; only a loading page that is not a
                // new-tab page keeps it and gets progress.
                setBarsVisible(false);
            }
        }
    }

    private void setBarsVisible(boolean visible) {
        // The flag goes straight to setLoading, so false clears the loading state rather than
        // hiding the bars.
        toolbar.setLoading(visible);
        bottombar.refreshFromProvider();
    }

    private void setToolbarProgress(int progress) {
        toolbar.setProgress(progress);
    }

    private void updateBottomCount(boolean animation) {
        // Counts the selector's current model, not the model that raised the event.
        int count = tabModel.getCurrentModel().getCount();
        bottombar.setTabCount(animation, count);
    }

    private void setToolbarEnabled(boolean enabled) {
        toolbar.onStateChanged(enabled);
    }

    private void setToolbarTab(Tab tab) {
        toolbar.updateUrlText(tab);
    }
}
