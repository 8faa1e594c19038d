package app.tabs2;

import android.app.Activity;
import android.content.Context;

import com.tellalin.browser.core.impl.tabmodel.TabCreatorFactory;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.browser.core.impl.tabmodel.TabModelUtils;
import com.tellalin.commontools.utils.IOUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.collect.DeferredRemovalList;
import app.tab.Tab;
import app.tabmodel.TabModelSelectorObserver;
import app.tabs.TabState;

/**
 * The tab model of one browser activity (Chromium's TabModelSelectorImpl with its
 * TabPersistentStore): a normal and an incognito TabCollection, each with its DefaultTabCreator,
 * the tab shown at the moment, and the saved session. saveTabs writes one TabState file per
 * normal tab ("tab&lt;id&gt;") and a "tab_state" file with the tab order and the active index,
 * under files/tabs&lt;mode&gt;; loadSavedTabs reads them back. Incognito tabs are not saved.
 */
public class ActivityTabModel implements TabModelSelector, TabModelDelegate, TabStateStore {

    public static final String METADATA_FILE = "tab_state";
    private static final int METADATA_VERSION = 1;

    private final Activity activity;
    private final int mode;
    private final File stateDir;
    private final DefaultTabCreator regularCreator;
    private final DefaultTabCreator incognitoCreator;
    private final TabCollection regularModel;
    private final TabCollection incognitoModel;
    private final DeferredRemovalList observers = new DeferredRemovalList();
    private boolean incognitoSelected;
    private boolean restoring;
    private Tab visibleTab;
    private int savedCount;
    private int activeIndex = -1;

    public ActivityTabModel(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.stateDir = new File(activity.getFilesDir(), "tabs" + mode);
        LaunchPolicy launchPolicy = new LaunchPolicy(this);
        regularCreator = new DefaultTabCreator(activity, launchPolicy, false, this);
        incognitoCreator = new DefaultTabCreator(activity, launchPolicy, true, this);
        regularModel = new TabCollection(false, regularCreator, incognitoCreator, launchPolicy, this, this);
        incognitoModel = new TabCollection(true, regularCreator, incognitoCreator, launchPolicy, this, this);
        regularCreator.setTabModel(regularModel);
        incognitoCreator.setTabModel(incognitoModel);
    }

    // ---- TabModelDelegate ----

    /**
     * Shows tab (resuming its page) and hides the one shown before.
     */
    @Override
    public void selectTab(Tab tab, TabModel.TabSelectionType tabSelectionType) {
        if (visibleTab != null && visibleTab != tab) {
            visibleTab.markHidden();
        }
        visibleTab = tab;
        if (tab != null) {
            tab.markShown(tabSelectionType);
        }
        notifyChanged();
    }

    @Override
    public TabModel getTabModel(boolean incognito) {
        return getModel(incognito);
    }

    @Override
    public TabModel getCurrentTabModel() {
        return getCurrentModel();
    }

    @Override
    public void setCurrentIncognito(boolean incognito) {
        if (incognitoSelected == incognito) return;
        TabModel oldModel = getCurrentModel();
        incognitoSelected = incognito;
        TabModel newModel = getCurrentModel();
        for (Object observer : observers) {
            ((TabModelSelectorObserver) observer).onTabModelSelected(newModel, oldModel);
        }
    }

    // ---- TabStateStore ----

    @Override
    public void removeTab(Tab tab) {
        if (tab == visibleTab) visibleTab = null;
        TabState.deleteState(stateDir, tab.getId(), false);
        TabState.deleteState(stateDir, tab.getId(), true);
    }

    // ---- TabModelSelector ----

    @Override
    public void saveTabs() {
        if (!stateDir.exists() && !stateDir.mkdirs()) return;
        List<Integer> ids = new ArrayList<>();
        int index = 0;
        int savedActive = -1;
        for (int i = 0; i < regularModel.getCount(); i++) {
            Tab tab = regularModel.getTabAt(i);
            if (tab == null || tab.isClosing()) continue;
            TabState state = tab.saveState();
            if (state == null) continue;
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(TabState.getStateFile(stateDir, tab.getId(), false));
                TabState.writeState(stream, state, false);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            } finally {
                IOUtils.closeQuietly(stream);
            }
            if (i == regularModel.getCurrentIndex()) savedActive = index;
            ids.add(tab.getId());
            index++;
        }
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(new File(stateDir, METADATA_FILE)));
            out.writeInt(METADATA_VERSION);
            out.writeInt(savedActive);
            out.writeInt(ids.size());
            for (int id : ids) out.writeInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(out);
        }
        deleteStatesExcept(new HashSet<>(ids));
    }

    @Override
    public void clearSavedTabs() {
        deleteStatesExcept(new HashSet<>());
        new File(stateDir, METADATA_FILE).delete();
    }

    @Override
    public void loadSavedTabs() {
        savedCount = 0;
        activeIndex = -1;
        File metadata = new File(stateDir, METADATA_FILE);
        if (!metadata.exists()) return;
        int savedActive = -1;
        List<Integer> ids = new ArrayList<>();
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(metadata));
            if (in.readInt() != METADATA_VERSION) return;
            savedActive = in.readInt();
            int count = in.readInt();
            for (int i = 0; i < count; i++) ids.add(in.readInt());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(in);
        }
        int restoredActive = -1;
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            TabState state = TabState.loadState(stateDir, id);
            if (state == null || state.isEncrypted()) continue;
            Tab tab = regularCreator.createTab(state, id, regularModel.getCount());
            if (tab == null) continue;
            if (i == savedActive) restoredActive = regularModel.indexOfTab(tab);
            savedCount++;
        }
        if (savedCount > 0) {
            if (restoredActive < 0) restoredActive = regularModel.getCount() - 1;
            setCurrentIncognito(false);
            regularModel.selectTab(restoredActive, TabModel.TabSelectionType.FROM_USER);
            activeIndex = restoredActive;
        }
    }

    private void deleteStatesExcept(Set<Integer> keep) {
        File[] files = stateDir.listFiles();
        if (files == null) return;
        for (File file : files) {
            android.util.Pair parsed = TabState.parseFileName(file.getName());
            if (parsed != null && !keep.contains((Integer) parsed.first)) {
                file.delete();
            }
        }
    }

    @Override
    public void setRestoring(boolean restoring) {
        this.restoring = restoring;
    }

    public boolean isRestoring() {
        return restoring;
    }

    @Override
    public int getSavedCount() {
        return savedCount;
    }

    @Override
    public int getActiveIndex() {
        return activeIndex;
    }

    @Override
    public List<TabModel> getModels() {
        List<TabModel> models = new ArrayList<>(2);
        models.add(regularModel);
        models.add(incognitoModel);
        return models;
    }

    @Override
    public TabCreatorFactory.TabCreator getTabCreator(boolean incognito) {
        return incognito ? incognitoCreator : regularCreator;
    }

    @Override
    public Tab createTab(String url, TabModel.TabLaunchType type, Tab parent, boolean incognito) {
        Tab tab = getTabCreator(incognito).createChildTab(url, type, parent);
        notifyNewTab(tab);
        return tab;
    }

    /**
     * Opens url next to parent, in parent's model (the selected model without a parent).
     * readerMode and pin are handed to the new tab as its ad-block and light-weight flags.
     */
    @Override
    public Tab createTabWithOptions(String url, TabModel.TabLaunchType type, Tab parent,
                                    boolean openBackground, boolean readerMode, boolean pin) {
        boolean incognito = parent != null ? parent.isIncognito() : incognitoSelected;
        DefaultTabCreator creator = incognito ? incognitoCreator : regularCreator;
        Tab tab = creator.createTabWithAds(url, type, parent, readerMode, pin);
        notifyNewTab(tab);
        return tab;
    }

    private void notifyNewTab(Tab tab) {
        if (tab == null) return;
        for (Object observer : observers) {
            ((TabModelSelectorObserver) observer).onNewTabCreated(tab);
        }
    }

    private void notifyChanged() {
        for (Object observer : observers) {
            ((TabModelSelectorObserver) observer).onChange();
        }
    }

    @Override
    public void onPause() {
        Tab tab = getCurrentTab();
        if (tab != null) tab.onPause();
    }

    @Override
    public void onResume() {
        Tab tab = getCurrentTab();
        if (tab != null) tab.resumeContent();
    }

    @Override
    public boolean isIncognitoSelected() {
        return incognitoSelected;
    }

    @Override
    public void addObserver(TabModelSelectorObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(TabModelSelectorObserver observer) {
        observers.remove(observer);
    }

    @Override
    public TabModel getModel(boolean incognito) {
        return incognito ? incognitoModel : regularModel;
    }

    @Override
    public TabModel getCurrentModel() {
        return getModel(incognitoSelected);
    }

    @Override
    public Tab getCurrentTab() {
        return TabModelUtils.getCurrentTab(getCurrentModel());
    }

    @Override
    public int getTabCount() {
        return regularModel.getCount() + incognitoModel.getCount();
    }

    @Override
    public int getIncognitoTabCount() {
        return incognitoModel.getCount();
    }

    @Override
    public List getAllTabs() {
        List tabs = new ArrayList();
        tabs.addAll(regularModel.tabs);
        tabs.addAll(incognitoModel.tabs);
        return tabs;
    }

    /**
     * Switches to the normal or the incognito model and shows its current tab.
     */
    @Override
    public void setIncognitoMode(boolean incognito) {
        setCurrentIncognito(incognito);
        TabModel model = getCurrentModel();
        if (model.getCount() > 0) {
            model.selectTab(Math.max(model.getCurrentIndex(), 0), TabModel.TabSelectionType.FROM_USER);
        }
    }

    @Override
    public void destroy() {
        regularModel.destroy();
        incognitoModel.destroy();
        visibleTab = null;
        observers.clear();
    }

    /**
     * Closes tab in its own model; the model then selects the tab to show next.
     */
    @Override
    public boolean closeTab(Tab tab) {
        if (tab == null) return false;
        TabModel model = getModel(tab.isIncognito());
        if (model.indexOfTab(tab) < 0) return false;
        boolean closed = model.closeTab(tab);
        notifyChanged();
        return closed;
    }

    @Override
    public void closeAllTabs() {
        incognitoModel.closeAllTabs();
        regularModel.closeAllTabs();
        visibleTab = null;
        setCurrentIncognito(false);
        notifyChanged();
    }
}
