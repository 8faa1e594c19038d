/*
 * A browser tab that forwards most work to a TabList delegate created in the constructor and tells
 * its registered TabObserver list about lifecycle changes. The constructor gets the id from
 * TabIdManager and, when a TabState is given, restores from it. attachToModel stores the
 * TabModelSelector and marks the tab attached; goBack, isActive and saveState depend on that.
 * markShown and markHidden toggle inBackground and resume or pause the current content. saveState
 * and restoreState carry lastActiveTime, savedUrl and the delegate's serialized bytes.
 */
package app.tab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import app.collect.DeferredRemovalList;
import listener.FindListener;
import app.settings.BrowserSettings;
import app.tabs.TabContent;
import app.tabs.TabIdManager;
import app.tabs.TabList;
import app.tabs.TabState;

import com.tellalin.browser.core.impl.tab.TabUma;
import com.tellalin.browser.core.impl.tabmodel.TabModel;
import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;
import com.tellalin.commontools.utils.UrlUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

public class Tab {

    // Assertions are compiled out, so the assertion checks below never throw.
    private static final boolean assertionsOff = true;

    /**
     * Set only through setClosing, which also notifies observers.
     */
    public boolean closing;
    public final TabList tabDelegate;
    /**
     * Null until attachToModel runs; the constructor passes this still-null field to TabList.
     */
    public TabModelSelector tabModel;
    public boolean attached;
    public boolean inBackground;
    public String savedUrl;
    public boolean visible;
    public boolean interactive;
    public boolean savable;

    public boolean dirty;
    public final DeferredRemovalList observers;
    public final Activity activity;
    public final int tabId;
    public final TabModel.TabLaunchType launchType;
    public final boolean incognito;
    /**
     * -1 means never active; attachToModel fills it in only while it is still -1, and markShown
     * and restoreState overwrite it.
     */
    public long lastActiveTime;
    /**
     * -1 marks a tab with no parent, which hasParent tests.
     */
    public int parentId;

    public Tab(int id, int parentId, boolean incognito, Activity activity,
               TabModel.TabLaunchType launchType, TabUma.TabCreationState creationState,
               TabState tabState) {
        this.parentId = -1;
        this.inBackground = true;
        this.lastActiveTime = -1L;
        this.interactive = true;
        this.visible = true;
        this.observers = new DeferredRemovalList();
        this.savable = true;
        this.dirty = true;
        // The requested id is passed through TabIdManager, and the stored tabId is whatever
        // allocateId returns.
        this.tabId = TabIdManager.getInstance(activity.getApplicationContext()).allocateId(id);
        this.parentId = parentId;
        this.incognito = incognito;
        this.activity = activity;
        this.launchType = launchType;
        this.tabDelegate = new TabList(activity, this, tabModel,
                tabContent -> Tab.this.onCreated(tabContent));
        // A fresh tab with no saved state stops here with the defaults set above.
        if (tabState == null) {
            if (assertionsOff || launchType != TabModel.TabLaunchType.FROM_RESTORE) {
                return;
            } else {
                throw new AssertionError();
            }
        }
        if (assertionsOff || launchType == TabModel.TabLaunchType.FROM_RESTORE) {
            restoreState(tabState);
            return;
        }
        throw new AssertionError();
    }

    /**
     * Always launches with FROM_RESTORE, so the constructor takes the restoreState path whenever
     * tabState is non-null.
     */
    public static Tab createRestoredTab(int id, Activity activity, boolean incognito, int parentId,
                                        TabState tabState) {
        if (assertionsOff || tabState != null) {
            return new Tab(id, parentId, incognito, activity,
                    TabModel.TabLaunchType.FROM_RESTORE,
                    TabUma.TabCreationState.FROZEN_ON_RESTORE, tabState);
        }
        throw new AssertionError();
    }

    /**
     * No TabState is passed, so the new tab starts with no history; background only picks the
     * creation state label.
     */
    public static Tab createNewTab(int id, Activity activity, boolean incognito,
                                   TabModel.TabLaunchType launchType, int parentId,
                                   boolean background) {
        return new Tab(id, parentId, incognito, activity, launchType,
                background ? TabUma.TabCreationState.LIVE_IN_BACKGROUND : TabUma.TabCreationState.LIVE_IN_FOREGROUND,
                null);
    }

    public TabModelSelector getTabModel() {
        return this.tabModel;
    }

    public String getDisplayTitle() {
        // Example: a title "News" is returned; an empty title, or one that UrlUtils.isUrl accepts,
        // falls back to the current URL.
        String title = this.tabDelegate.getCurrentTitle();
        if (!TextUtils.isEmpty(title) && !UrlUtils.isUrl(title)) {
            return title;
        }
        return this.tabDelegate.getCurrentUrl();
    }

    public String getUrl() {
        return this.tabDelegate.getCurrentUrl();
    }

    public String getOriginalUrl() {
        return this.tabDelegate.getCurrentUserAgent();
    }

    public List getNavigationHistory() {
        return this.tabDelegate.getCurrentVideos();
    }

    public View getContentView() {
        return this.tabDelegate.getCurrentView();
    }

    /**
     * When the page has no back history, a child tab closes itself, but only while the current
     * model holds more than one tab; a parentless or last tab does nothing. tabModel must be set
     * by attachToModel for the close branch.
     */
    public void goBack() {
        if (this.tabDelegate.canNavigateBack()) {
            this.tabDelegate.goBackCurrent();
        } else if (hasParent() && this.tabModel.getCurrentModel().getCount() > 1) {
            this.tabModel.closeTab(this);
        }
    }

    public void goForward() {
        this.tabDelegate.goForwardCurrent();
    }

    public void goHome() {
        this.tabDelegate.openNewTab();
        notifyUpdated();
    }

    public boolean hasParent() {
        return this.parentId != -1;
    }

    /**
     * Acts only when inBackground is false and then sets it true, so repeated calls send
     * onTabDeselected once.
     */
    public final void markHidden() {
        if (!this.inBackground) {
            this.inBackground = true;
            this.tabDelegate.pauseCurrent();
            for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
                observer.onTabDeselected(this);
            }
        }
    }

    /**
     * isHidden is not read; only the attached flag, the selector and a first lastActiveTime are
     * recorded.
     */
    public final void attachToModel(TabModelSelector tabModelSelector, boolean isHidden) {
        this.attached = true;
        if (this.lastActiveTime == -1) {
            this.lastActiveTime = System.currentTimeMillis();
        }
        this.tabModel = tabModelSelector;
    }

    public boolean isSavable() {
        return this.savable;
    }

    public boolean isClosing() {
        return this.closing;
    }

    public boolean isDesktopSite() {
        return this.tabDelegate.isCurrentDesktopSite();
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public boolean isIncognito() {
        return this.incognito;
    }

    public boolean isAttached() {
        return this.attached;
    }

    public boolean isLoading() {
        return this.tabDelegate.isCurrentLoading();
    }

    public boolean isShowingNewTabPage() {
        return this.tabDelegate.isCurrentNewTab();
    }

    public boolean isLaunchedExternally() {
        return this.launchType == TabModel.TabLaunchType.FROM_EXTERNAL_APP;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Wraps the URL in params with no headers, so the Do Not Track check may create the header
     * map.
     */
    public void loadUrl(String url) {
        loadUrlWithParams(new LoadUrlParams(url));
    }

    public void loadUrlWithParams(LoadUrlParams params) {
        // Adds the Do Not Track header when the setting is enabled.
        if (BrowserSettings.getInstance().isDoNotTrackEnabled()) {
            // With no map yet a new one is created; otherwise the caller's map is changed in place
            // and any DNT value already there is replaced.
            if (params.getHeaders() == null) {
                HashMap headers = new HashMap();
                headers.put("DNT", "1");
                params.setHeaders(headers);
            } else {
                params.getHeaders().put("DNT", "1");
            }
        }
        this.tabDelegate.loadTabFromState(params);
        // Observers hear the requested URL right after the delegate is asked to load, not when the
        // page finishes.
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onUrlChanged(this, params.getUrl());
        }
    }

    public void notifyClosing() {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabClosing(this);
        }
    }

    public void notifyProgress(int progress) {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onProgressChanged(this, progress);
        }
    }

    /**
     * onTabWillChange is sent to every observer before any onTabIndexChanged.
     */
    public void notifyIndexChanged(int newIndex) {
        notifyWillChange();
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabIndexChanged(this, newIndex);
        }
    }

    /**
     * Returns null when the delegate saved nothing; otherwise the wrapped buffer has its position
     * moved to 2 before it is handed back.
     */
    public final TabState.StateBuffer getSerializedState() {
        ByteBuffer bytes = this.tabDelegate.saveState();
        if (bytes != null) {
            TabState.StateBuffer buffer = new TabState.StateBuffer(bytes);
            buffer.setPosition(2);
            return buffer;
        }
        return null;
    }

    /**
     * Like notifyIndexChanged, every observer gets onTabWillChange before onTabUpdated.
     */
    public void notifyUpdated() {
        notifyWillChange();
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabUpdated(this);
        }
    }

    /**
     * Callback passed to TabList in the constructor; tabContent itself is not used.
     */
    public final void onCreated(TabContent tabContent) {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabCreated(this);
        }
    }

    public void notifyUrlChanged() {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onUrlChanged(this, this.tabDelegate.getCurrentUrl());
        }
    }

    /**
     * Used by the constructor when a TabState is given; tabState and its buffer must be non-null
     * here, since the assertion check is off.
     */
    public final void restoreState(TabState tabState) {
        if (!assertionsOff && tabState == null) {
            throw new AssertionError();
        }
        this.savedUrl = tabState.title;
        this.lastActiveTime = tabState.version;
        this.tabDelegate.restoreState(tabState.buffer.getBuffer());
    }

    public void notifyWillChange() {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabWillChange(this);
        }
    }

    public void addObserver(TabObserver observer) {
        this.observers.add(observer);
    }

    public void notifyReady() {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabReady(this);
        }
    }

    /**
     * True exactly when goBack would act: back history exists, or a child tab could be closed from
     * a model with more than one tab.
     */
    public boolean isActive() {
        return this.tabDelegate.canNavigateBack()
                || (hasParent() && this.tabModel.getCurrentModel().getCount() > 1);
    }

    public void resumeView() {
        this.tabDelegate.pauseCurrent();
    }

    public boolean isLoadingInBackground() {
        return this.tabDelegate.canNavigateForward();
    }

    public void resumeContent() {
        this.tabDelegate.resumeCurrent();
    }

    public boolean hasWebContents() {
        return this.tabDelegate.isCurrentFullscreen();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.tabDelegate.onActivityResult(requestCode, resultCode, data);
    }

    public void setDisplayed(boolean displayed) {
        this.tabDelegate.setNightModeAll(displayed);
    }

    public void suspendView() {
        this.tabDelegate.pauseTimers();
    }

    public void onPause() {
        this.tabDelegate.pauseTimers();
    }

    public void onResume() {
        this.tabDelegate.reloadCurrent();
    }

    public void onDestroy() {
        this.tabDelegate.stopCurrentLoading();
    }

    public void removeObserver(TabObserver observer) {
        this.observers.remove(observer);
    }

    public void onBackgrounded() {
        this.tabDelegate.resumeTimers();
    }

    /**
     * Applies the current browser settings again to the pages' web settings.
     */
    public void applySettings() {
        BrowserSettings.getInstance().applyToAll();
    }

    public void setSavable(boolean savable) {
        this.savable = savable;
    }

    /**
     * Observers hear onTabDestroyed first; the list is then emptied, so later notifications reach
     * no one, and the delegate is torn down last.
     */
    public void destroy() {
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onTabDestroyed(this);
        }
        this.observers.clear();
        this.tabDelegate.destroyAll();
    }

    /**
     * Observers are told on every call, even when the value does not change.
     */
    public void setClosing(boolean closing) {
        this.closing = closing;
        for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
            observer.onClosingChanged(this, closing);
        }
    }

    public void setTitle(String title, boolean value) {
        this.tabDelegate.loadUrlWithFlag(title, value);
    }

    public void setNavigationDelegate(FindListener findListener) {
        this.tabDelegate.setFindListener(findListener);
    }

    public void findNext(boolean forward) {
        this.tabDelegate.findNextInCurrent(forward);
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setReferrerUrl(String url) {
        this.tabDelegate.loadUrl(url);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Bitmap createThumbnail(Bitmap.Config config, int maxSize, int targetSize) {
        return this.tabDelegate.getCurrentThumbnail(config, maxSize, targetSize);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public Bitmap getThumbnail() {
        return this.tabDelegate.getCurrentFavicon();
    }

    public void setBackgroundLoading(boolean loading) {
        this.tabDelegate.setCurrentSwipeRefresh(loading);
    }

    public int getId() {
        return this.tabId;
    }

    /**
     * Acts only when inBackground is true. It sets it false, records lastActiveTime and sends
     * onTabSelected once.
     */
    public final void markShown(TabModel.TabSelectionType type) {
        if (this.inBackground) {
            this.inBackground = false;
            this.lastActiveTime = System.currentTimeMillis();
            this.tabDelegate.resumeCurrent();
            for (TabObserver observer : (Iterable<TabObserver>) this.observers) {
                observer.onTabSelected(this);
            }
        }
    }

    public TabModel.TabLaunchType getLaunchType() {
        return this.launchType;
    }

    public void setPaused(boolean paused) {
        this.tabDelegate.setCurrentDesktopMode(paused);
    }

    public int getParentId() {
        return this.parentId;
    }

    public void onForeground() {
        this.tabDelegate.destroyCurrent();
    }

    public int getProgress() {
        return this.tabDelegate.getCurrentProgress();
    }

    public void onLowMemory() {
        this.tabDelegate.stopCurrent();
    }

    public View getTabView() {
        return this.tabDelegate.getCurrentProviderView();
    }

    public void onTrimMemory() {
        this.tabDelegate.stopCurrentLoading();
    }

    public int getRendererId() {
        return this.tabDelegate.getCurrentSecurityLevel();
    }

    /**
     * An unattached tab returns null, so callers must handle a missing state. The buffer may also
     * be null when the delegate saved nothing.
     */
    public TabState saveState() {
        if (!isAttached()) {
            return null;
        }
        TabState tabState = new TabState();
        tabState.buffer = getSerializedState();
        tabState.title = this.savedUrl;
        tabState.tabId = this.parentId;
        tabState.version = this.lastActiveTime;
        return tabState;
    }
}
