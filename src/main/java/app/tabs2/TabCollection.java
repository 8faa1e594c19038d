/*
 * Holds the ordered tab list for one model, regular or incognito, and keeps currentIndex on the
 * selected tab as tabs are added, moved, closed and selected. The launch policy decides whether a
 * new tab is selected and where it is inserted. The delegate gives access to both models, so a
 * selection can jump across them, for example to the regular model when the last incognito tab
 * closes. Closing marks a tab first, picks the next tab while indexes are still valid, removes it,
 * and then tells observers, the state store and the tab itself.
 */
package app.tabs2;

import app.collect.DeferredRemovalList;
import app.tab.Tab;
import androidx.core.math.MathUtils;
import com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelListener;
import com.tellalin.browser.core.impl.tabmodel.TabModelUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class TabCollection implements TabModel {
    /**
     * Raw list of Tab in display order; currentIndex indexes into it, with -1 meaning no
     * selection.
     */
    public final ArrayList tabs = new ArrayList();
    public final DeferredRemovalList observers = new DeferredRemovalList();
    public final LaunchPolicy launchPolicy;
    public final TabStateStore tabRemover;
    public final boolean incognito;
    public final TabModelDelegate delegate;
    public int currentIndex = -1;

    /**
     * True if at least one tab is not marked closing. Tabs being closed are marked first, so they
     * never count as selectable.
     */
    public final boolean hasValidTab() {
        int modelTabCount = this.tabs.size();
        for (int i = 0; i < modelTabCount; i++) {
            if (!((Tab) this.tabs.get(i)).isClosing()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCurrentModel() {
        return this.delegate.getCurrentTabModel() == this;
    }

    /**
     * Gives the id of the tab that was current before a selection, read from whichever model the
     * delegate deems current; FROM_CLOSE always yields -1.
     */
    public final int getLastTabId(TabSelectionType type) {
        if (type == TabSelectionType.FROM_CLOSE) {
            return -1;
        }
        Tab currentTab = TabModelUtils.getCurrentTab(this.delegate.getCurrentTabModel());
        return currentTab != null ? currentTab.getId() : -1;
    }

    public TabCollection(boolean incognito, TabCreatorFactory.TabCreator regularCreator, TabCreatorFactory.TabCreator incognitoCreator, LaunchPolicy shouldCreate, TabStateStore tabRemover, TabModelDelegate modelSelector) {
        this.incognito = incognito;
        this.launchPolicy = shouldCreate;
        this.tabRemover = tabRemover;
        this.delegate = modelSelector;
    }

    /**
     * Chooses the tab to select once closedTabId goes, in this order: the current tab if it is a
     * different tab that isn't closing; the closed tab's parent, searched in both models; the tab
     * at the closed index minus one, or index 1 when the closed tab is first; and, for incognito
     * only, the regular model's current tab. A tab marked closing is passed over at each step.
     * Example: in [A, B, C], closing B picks A and closing A picks B. An unknown id returns the
     * current tab.
     */
    public Tab findTabToSelectAfterClose(int closedTabId) {
        Tab closedTab = TabModelUtils.getTabById(this, closedTabId);
        Tab currentTab = TabModelUtils.getCurrentTab(this);
        if (closedTab == null) {
            return currentTab;
        }
        int closedTabIndex = indexOfTab(closedTab);
        Tab rightNeighbor = getTabAt(closedTabIndex != 0 ? closedTabIndex - 1 : 1);
        Tab parentTab = findTabInAnyModel(closedTab.getParentId());
        if (closedTab != currentTab && currentTab != null && !currentTab.isClosing()) {
            return currentTab;
        }
        if (parentTab != null && !parentTab.isClosing()) {
            return parentTab;
        }
        if (rightNeighbor == null || rightNeighbor.isClosing()) {
            if (isIncognito()) {
                // Fall back to the regular model's current tab
                Tab regularTab = TabModelUtils.getCurrentTab(this.delegate.getTabModel(false));
                // A regular current tab that is itself closing yields null rather than being
                // chosen.
                return regularTab != null && regularTab.isClosing() ? null : regularTab;
            }
            return null;
        }
        return rightNeighbor;
    }

    /**
     * Searches this model first, then the opposite one, since a parent may live in the other
     * model.
     */
    public final Tab findTabInAnyModel(int id) {
        Tab theTab = TabModelUtils.getTabById(this.delegate.getTabModel(isIncognito()), id);
        if (theTab != null) {
            return theTab;
        }
        return TabModelUtils.getTabById(this.delegate.getTabModel(!isIncognito()), id);
    }

    /**
     * Marks the tab closing and notifies observers before anything moves, so
     * findTabToSelectAfterClose passes over it. The neighbour and the next tab are found while the
     * closing tab still holds its index, because removal shifts every later index down by one.
     */
    public final void removeTabAndSelectNext(Tab tabToClose, boolean animate) {
        int closingTabId = tabToClose.getId();
        int closingTabIndex = indexOfTab(tabToClose);
        tabToClose.setClosing(true);
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((TabModelListener) it.next()).onTabPinnedChanged(tabToClose, animate);
        }
        Tab currentTab = TabModelUtils.getCurrentTab(this);
        Tab adjacentTab = getTabAt(closingTabIndex != 0 ? closingTabIndex - 1 : 1);
        Tab nextTabIfClosed = findTabToSelectAfterClose(closingTabId);
        this.tabs.remove(tabToClose);
        // After removal, closingTabIndex is reused to hold the next tab's index in its own model,
        // or -1 when there is no next tab.
        boolean isIncognitoNextTabIfClose = nextTabIfClosed == null ? false : nextTabIfClosed.isIncognito();
        int idNextTabIfClose = nextTabIfClosed == null ? -1 : nextTabIfClosed.getId();
        if (nextTabIfClosed == null) {
            closingTabIndex = -1;
        } else {
            closingTabIndex = TabModelUtils.getTabIndexById(this.delegate.getTabModel(isIncognitoNextTabIfClose), idNextTabIfClose);
        }
        // When the next tab is not the current one, selection goes through the model that owns it.
        // If that is the other model, this model's currentIndex is first set to the neighbour's
        // index in the shortened list, or to -1 if there is no neighbour.
        if (nextTabIfClosed != currentTab) {
            if (isIncognitoNextTabIfClose != isIncognito()) {
                this.currentIndex = indexOfTab(adjacentTab);
            }
            this.delegate.getTabModel(isIncognitoNextTabIfClose).selectTab(closingTabIndex, TabSelectionType.FROM_CLOSE);
            return;
        }
        // The current tab stays selected and only its index is refreshed: with [A, B, C] and C
        // current, closing B leaves [A, C] and currentIndex 1.
        this.currentIndex = closingTabIndex;
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void addObserver(TabModelListener listener) {
        this.observers.add(listener);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void removeObserver(TabModelListener listener) {
        this.observers.remove(listener);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public boolean isIncognito() {
        return this.incognito;
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public int getCount() {
        return this.tabs.size();
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public int indexOfTab(Tab tab) {
        return this.tabs.indexOf(tab);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public Tab getTabAt(int index) {
        if (index < 0 || index >= this.tabs.size()) {
            return null;
        }
        return (Tab) this.tabs.get(index);
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void addTab(Tab tab, int position, TabLaunchType type) {
        int tabId;
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((TabModelListener) it.next()).onTabCreated(tab, type);
        }
        boolean select = this.launchPolicy.shouldSelect(type, isIncognito());
        int insertIndex = this.launchPolicy.getInsertIndex(type, position, tab);
        assert insertIndex <= this.tabs.size();
        assert tab.isIncognito() == isIncognito();
        if (insertIndex < 0 || insertIndex > this.tabs.size()) {
            this.tabs.add(tab);
        } else {
            this.tabs.add(insertIndex, tab);
            // Inserting at or before the selection pushes the selected tab right, so currentIndex
            // follows it: with current 2, an insert at 1 makes it 3.
            if (insertIndex <= this.currentIndex) {
                this.currentIndex++;
            }
        }
        // A model that is not current still gets an index of at least 0, so it has a selection
        // when it becomes current.
        if (!isCurrentModel()) {
            this.currentIndex = Math.max(this.currentIndex, 0);
        }
        // tabId holds the tab's index, not its id, which is what selectTab takes.
        tabId = indexOfTab(tab);
        Iterator it2 = this.observers.iterator();
        while (it2.hasNext()) {
            TabModelListener observer = (TabModelListener) it2.next();
            observer.onTabAdded(tab, type);
        }
        if (select) {
            // The delegate is switched to this model first, so the selection lands on the current
            // model.
            this.delegate.setCurrentIncognito(isIncognito());
            selectTab(tabId, TabSelectionType.FROM_NEW);
        }
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public boolean closeTab(Tab tab) {
        // A null or foreign tab returns false; the asserts fire only when assertions are enabled.
        if (tab == null) {
            assert false : "Tab is null!";
            return false;
        } else if (this.tabs.contains(tab)) {
            // Selection moves away before observers hear of the removal, and the tab is destroyed
            // last, after the state store has dropped it.
            removeTabAndSelectNext(tab, true);
            Iterator it = this.observers.iterator();
            while (it.hasNext()) {
                ((TabModelListener) it.next()).onTabRemoved(tab);
            }
            this.tabRemover.removeTab(tab);
            tab.destroy();
            return true;
        } else {
            assert false : "Tried to close a tab from another model!";
            return false;
        }
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void moveTab(int id, int newIndex) {
        // newIndex is a slot in the list before removal, so every value from 0 to size is valid
        // after clamping. A move to the tab's own index, or to the slot right after it, would
        // change nothing and is skipped.
        int clampedIndex = MathUtils.clamp(newIndex, 0, this.tabs.size());
        int curIndex = TabModelUtils.getTabIndexById(this, id);
        if (curIndex != -1 && curIndex != clampedIndex && curIndex + 1 != clampedIndex) {
            Tab tab = (Tab) this.tabs.remove(curIndex);
            // Removal shifts later slots left, hence the minus one when moving right: moving A in
            // [A, B, C, D] to 3 gives target 2 and [B, C, A, D].
            int targetIndex = curIndex < clampedIndex ? clampedIndex - 1 : clampedIndex;
            this.tabs.add(targetIndex, tab);
            // A moved tab keeps the selection if it had it; otherwise the selected tab shifts by
            // one when the move crosses it, so with C current at 2 above, currentIndex becomes 1.
            if (curIndex == this.currentIndex) {
                this.currentIndex = targetIndex;
            } else if (curIndex < this.currentIndex && targetIndex >= this.currentIndex) {
                this.currentIndex--;
            } else if (curIndex > this.currentIndex && targetIndex <= this.currentIndex) {
                this.currentIndex++;
            }
            Iterator it = this.observers.iterator();
            while (it.hasNext()) {
                ((TabModelListener) it.next()).onTabMoved(tab, curIndex, targetIndex);
            }
        }
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void closeAllTabs() {
        // Every tab is marked closing first so no closeTab call picks one of them as the next tab;
        // then the head is closed until the list is empty.
        int modelTabCount = this.tabs.size();
        for (int i = 0; i < modelTabCount; i++) {
            ((Tab) this.tabs.get(i)).setClosing(true);
        }
        while (getCount() > 0) {
            closeTab(getTabAt(0));
        }
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void selectTab(int index, TabSelectionType type) {
        // Read before currentIndex changes, so observers get the previous tab's id.
        int lastId = getLastTabId(type);
        if (!isCurrentModel()) {
            this.delegate.setCurrentIncognito(isIncognito());
        }
        // The index is clamped into the list, so 7 in a three-tab list becomes 2. When every tab
        // is closing, or there are none, it becomes -1.
        int newIndex = hasValidTab() ? MathUtils.clamp(index, 0, this.tabs.size() - 1) : -1;
        this.currentIndex = newIndex;
        Tab tab = TabModelUtils.getCurrentTab(this);
        // The delegate hears of every selection, even with no tab, while observers are called only
        // for a real tab.
        this.delegate.selectTab(tab, type);
        if (tab != null) {
            Iterator it = this.observers.iterator();
            while (it.hasNext()) {
                ((TabModelListener) it.next()).onTabSelected(tab, type, lastId);
            }
        }
    }

    @Override // com.tellalin.browser.core.impl.tabmodel.TabModel
    public void destroy() {
        // Destroys every tab and drops all observers without sending any callbacks.
        ArrayList arrayList = this.tabs;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((Tab) obj).destroy();
        }
        this.tabs.clear();
        this.observers.clear();
    }
}
