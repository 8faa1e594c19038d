/*
 * Shows the find-in-page toolbar, inflating it from its view stub on the first call and reusing it
 * afterwards. The first call gives the toolbar the tab selector, the text-edit action-mode
 * callback and one observer that relays shown and hidden events to every entry in observers. Each
 * call then activates the toolbar.
 */
package app.findinpage;

import android.app.Activity;
import android.view.ActionMode;
import android.view.ViewStub;

import app.collect.DeferredRemovalList;
import app.resources2.ResourceIds;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.metabrowser.findinpage.FindToolbar;

public class FindToolbarController {
    /**
     * Iterated raw at each event, with each entry cast to FindToolbarObserver, so an entry of any
     * other type throws ClassCastException there.
     */
    private final DeferredRemovalList observers;
    private final Activity activity;
    private final TabModelSelector tabModel;
    private final ActionMode.Callback actionModeCallback;
    private FindToolbar findToolbar;

    public FindToolbarController(Activity activity, TabModelSelector tabModel,
                                 ActionMode.Callback actionModeCallback) {
        this.activity = activity;
        this.tabModel = tabModel;
        this.actionModeCallback = actionModeCallback;
        observers = new DeferredRemovalList();
    }

    public void showFindToolbar() {
        // A view stub inflates once and then leaves the layout, so later calls must reuse the
        // field.
        if (findToolbar == null) {
            int id = ResourceIds.find_toolbar_stub;
            findToolbar = (FindToolbar) ((ViewStub) activity.findViewById(id)).inflate();
            findToolbar.setTabModelSelector(tabModel);
            findToolbar.setActionModeCallbackForTextEdit(actionModeCallback);
            findToolbar.setObserver(new FindToolbarObserver() {

                @Override
                public void onToolbarShown() {
                    for (Object observer : observers) {
                        ((FindToolbarObserver) observer).onToolbarShown();
                    }
                }

                @Override
                public void onToolbarHidden() {
                    for (Object observer : observers) {
                        ((FindToolbarObserver) observer).onToolbarHidden();
                    }
                }
            });
        }
        findToolbar.activate();
    }
}
