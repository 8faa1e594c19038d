/*
 * Hosts the current tab's content view as the bottom-most child and keeps it in step with the tab
 * model and with a ToolbarSlider. attachTabModel must run before updateCurrentTab. That method
 * reads the selected tab, swaps the observed tab and content view through setTab, and resets the
 * bars. The slider drives the content's top and bottom margins through the OffsetListener
 * callbacks and may claim touch events first in onInterceptTouchEvent. Pixel offsets resolved at
 * attach time are added to the offsets reported in onOffsetChanged.
 */
package com.tellalin.metabrowser.compositor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.tellalin.browser.core.impl.tabmodel.TabModelSelector;

import app.tab.Tab;
import app.tab.TabObserver;
import app.tab.TabObserverAdapter;
import app.toolbar.ToolbarSlider;

import app.tabmodel.TabModelSelectorObserverAdapter;

public class CompositorViewHolder extends RelativeLayout
        implements ToolbarSlider.OffsetListener {

    public final Context context;
    public TabModelSelector tabModel;
    /**
     * The tab whose observer is registered; only setTab replaces it.
     */
    public Tab currentTab;

    public View contentView;
    /**
     * Pixel sizes from attachTabModel, added to slider offsets in onOffsetChanged.
     */
    public int topMarginOffset;
    public int bottomMarginOffset;
    /**
     * Kept in a field so the same instance can be removed from the previous tab when the current
     * tab changes.
     */
    public TabObserver tabObserver;
    /**
     * When true, onOffsetChanged leaves the bottom margin untouched; the value is also passed to
     * the slider's updateForTab.
     */
    public boolean fullscreenActive;
    public ToolbarSlider fullscreenManager;

    public CompositorViewHolder(Context context) {
        this(context, null);
    }

    public CompositorViewHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompositorViewHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // An onTabCreated from the observed tab runs updateCurrentTab again, which needs tabModel
        // to be attached.
        tabObserver = new TabObserverAdapter() {
            @Override
            public void onTabCreated(Tab tab) {
                CompositorViewHolder.this.updateCurrentTab();
            }
        };
    }

    private void setTab(Tab tab) {
        // Null is ignored, leaving the previous tab and content in place.
        if (tab == null) return;
        // if tab has changed,remove current tabobserver
        if (currentTab != tab) {
            if (currentTab != null) {
                currentTab.removeObserver(tabObserver);
            }
            // registered new ones
            tab.addObserver(tabObserver);
        }
        currentTab = tab;

        View view = tab.getContentView();
        // Nothing changes when the tab's view is already the attached one. Otherwise the old view
        // is detached before the field changes, because setContentAttached works on contentView. A
        // null view still removes the old one, and the attach step then returns early.
        if (view != null && contentView == view) return;

        setContentAttached(false);
        contentView = view;
        setContentAttached(true);
    }

    @Override
    public void onOffsetChanged(int offset) {
        // Example: offset -30 with topMarginOffset 150 gives topMargin 120. The bottom margin gets
        // the same offset plus its own base unless fullscreen is active.
        if (contentView != null) {
            // The cast holds for views added by setContentAttached, whose
            // RelativeLayout.LayoutParams extend MarginLayoutParams.
            MarginLayoutParams params = (MarginLayoutParams) contentView.getLayoutParams();
            params.topMargin = offset + topMarginOffset;
            if (!fullscreenActive) {
                params.bottomMargin = offset + bottomMarginOffset;
            }
            contentView.setLayoutParams(params);
        }
    }

    @Override
    public void onAnimateTo(int effectiveOffset, int topMargin, int bottomMargin) {
        if (contentView != null) {
            // This immediately moves the content view to where it needs to be.
            MarginLayoutParams params = (MarginLayoutParams) contentView.getLayoutParams();
            // Unlike onOffsetChanged, the given margins are applied as they are, without the base
            // offsets.
            params.topMargin = topMargin;
            params.bottomMargin = bottomMargin;
            contentView.setLayoutParams(params);

            // drop any translation once a top margin is applied
            if (topMargin != 0) contentView.setTranslationY(0);
        }
    }

    public void attachTabModel(TabModelSelector tabModel, int contentTopOffsetRes, int contentBottomOffsetRes) {
        // The resource ids are resolved to pixels once; changing them needs another attach, which
        // also registers another model observer.
        topMarginOffset = context.getResources().getDimensionPixelSize(contentTopOffsetRes);
        bottomMarginOffset = context.getResources().getDimensionPixelSize(contentBottomOffsetRes);

        this.tabModel = tabModel;
        TabModelSelectorObserverAdapter tabModelObserver = new TabModelSelectorObserverAdapter() {
            @Override
            public void onChange() {
                CompositorViewHolder.this.updateCurrentTab();
            }
            @Override
            public void onNewTabCreated(Tab tab) {
                // no-op;
            }
        };
        this.tabModel.addObserver(tabModelObserver);

        // Positions the model's current tab at once instead of waiting for the first change
        // callback.
        updateCurrentTab(); //初次有一个current tag定位
    }

    public final void updateCurrentTab() {
        // Requires attachTabModel to have run, since tabModel is null before that.
        Tab tab = tabModel.getCurrentTab();
        setTab(tab);
        if (tab != null && fullscreenManager != null) {
            // On a new-tab page the top bar is hidden and elsewhere it is restored; the bottom bar
            // is reset in both cases.
            if (tab.isShowingNewTabPage()) {
                fullscreenManager.hideTopBar();
            } else {
                fullscreenManager.resetTopBar();
            }
            fullscreenManager.resetBottomBar();
            fullscreenManager.updateForTab(tab, this.fullscreenActive);

        }
    }

    public void detachFullscreen() {
        // Requires setFullscreenManager to have been called. Clearing the listener stops slider
        // offsets from moving the content.
        fullscreenManager.setOffsetListener(null);
    }

    public final void setContentAttached(boolean attached) {
        if (contentView == null) return;

        if (attached) {
            // attach current tab content view to this
            if (contentView.getParent() != this) {
                if (contentView.getParent() instanceof ViewGroup) {
                    // remove the tab from other parent
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(contentView, 0, params);
            }
        } else {
            // detach current tab content view from this
            if (contentView.getParent() == this) {
                // The holder becomes focusable so it can take focus itself when the content child
                // leaves. The keyboard is hidden only when focus is inside this holder and the
                // input method is active for it.
                setFocusable(true);
                setFocusableInTouchMode(true);

                if (hasFocus()) { // hide the soft keyboard if this view has focus
                    InputMethodManager imm =
                            (InputMethodManager)
                                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive(this)) {
                        imm.hideSoftInputFromWindow(getWindowToken(), 0, null);
                    }
                }
                removeView(contentView);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true when the slider consumes the event sends the rest of the gesture to this
        // view, and the children receive a cancel.
        if (fullscreenManager != null && fullscreenManager.onTouchEvent(ev)) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setFullscreenManager(ToolbarSlider manager) {
        fullscreenManager = manager;

        // Registers this view for offset callbacks; a null manager throws here.
        fullscreenManager.setOffsetListener(this);
    }
}
