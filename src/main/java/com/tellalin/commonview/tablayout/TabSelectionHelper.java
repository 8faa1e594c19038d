/*
 * Tracks which tabs of a tab strip are shown and how far each is faded, and reports each change to
 * an optional listener. The owner sets the tab count first, then feeds in scroll state, selections
 * and page-scroll progress. selectTab and onPageScrolled turn these into activate, deactivate,
 * fade-in and fade-out calls. visibleTabs records which tabs were last activated. offsetMap
 * records each tab's fade-in level, where 1 is fully faded in and 0 fully faded out. State is
 * updated whether or not a listener is set.
 */
package com.tellalin.commonview.tablayout;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * SelectionHelper for tab layout
 */
public class TabSelectionHelper {

    /**
     * Every callback receives the tab index and the tab count at the time of the call.
     */
    public interface OnTabSelectionListener {
        void onTabActivated(final int position, final int totalCount);

        void onTabDeactivated(final int position, final int totalCount);

        void onTabFadeIn(final int position, final int totalCount, final float value,
                         final boolean swipingRight);

        void onTabFadeOut(final int position, final int totalCount, final float value,
                          final boolean swipingLeft);
    }

    public int tabCount;
    public int selectedPosition;
    public int previousPosition;
    public int scrollState;
    /**
     * Position plus offset from the previous onPageScrolled call, compared with the new value to
     * tell the scroll direction.
     */
    public float lastPositionOffset;
    public boolean smoothScrolling;
    /**
     * True after activateTab and false after deactivateTab; a tab that was never touched reads as
     * false.
     */
    public SparseBooleanArray visibleTabs = new SparseBooleanArray();
    /**
     * Fade-in level per tab: fadeInTab stores value and fadeOutTab stores 1 - value; a missing
     * entry reads as 0 wherever a default is given.
     */
    public SparseArray<Float> offsetMap = new SparseArray<>();
    public OnTabSelectionListener listener;

    public final void activateTab(final int position) {
        if (listener != null) {
            listener.onTabActivated(position, tabCount);
        }
        visibleTabs.put(position, true);
    }

    public final void fadeOutTab(final int position, final float value, final boolean swipingLeft,
                                 boolean force) {
        // Acts only while smooth scrolling, while scrollState is 1, for the selected tab, or when
        // forced; otherwise the call is ignored and offsetMap keeps its old level.
        if (smoothScrolling || position == selectedPosition || scrollState == 1 || force) {
            if (listener != null) {
                listener.onTabFadeOut(position, tabCount, value, swipingLeft);
            }
            offsetMap.put(position, 1f - value);
        }
    }

    public final void fadeInTab(final int position, final float value, final boolean swipingRight,
                                boolean force) {
        // Besides the fadeOutTab cases, this also accepts the previously selected tab, and either
        // neighbour of the selected tab while that neighbour is not yet fully faded in.
        if (smoothScrolling || position == previousPosition || scrollState == 1 || (
                (position == selectedPosition - 1 || position == selectedPosition + 1)
                        && offsetMap.get(position, 0f) != 1f) || force) {
            if (listener != null) {
                listener.onTabFadeIn(position, tabCount, value, swipingRight);
            }
            offsetMap.put(position, value);
        }
    }

    public final void deactivateTab(final int position) {
        if (listener != null) {
            listener.onTabDeactivated(position, tabCount);
        }
        visibleTabs.put(position, false);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getTabCount() {
        return tabCount;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: position 2 with offset 0.3 gives 2.3, and a previous value of 2.0 makes this a
        // rightward move; an equal value would also count as rightward.
        float realOffset = (float) position + positionOffset;
        boolean toRight = this.lastPositionOffset <= realOffset;
        // Any nonzero scroll state takes the scrolling path; state 0 resets every tab to its
        // settled look.
        if (this.scrollState != 0) {
            // A repeated callback with the same position and offset produces no events.
            if (realOffset == this.lastPositionOffset) {
                return;
            }

            int startPos = position + 1;
            boolean more;
            // An offset of exactly 0 while moving right means the pager has landed on position, so
            // the pair becomes position - 1 and position; e.g. 2.8 then 3.0 fades tab 2 in to 1
            // and tab 3 out to level 0.
            if (positionOffset == 0.0f && toRight) {
                startPos = position - 1;
                more = false;
            } else {
                more = true;
            }

            // Each tab outside the active pair is forced fully in, so tabs left half-faded by a
            // fast scroll are restored.
            for (int i = 0; i < this.tabCount; ++i) {
                if (i != position && i != startPos && offsetMap.get(i, 0f) != 1f) {
                    fadeInTab(i, 1f, toRight, true);
                }
            }

            if (more) {
                // Moving right from 2.0 to 2.3 stores tab 2 at 0.3 and tab 3 at 0.7; moving left
                // from 2.5 to 2.3 stores tab 3 at 0.7 and tab 2 at 0.3. Both calls still pass the
                // non-forced gates.
                if (toRight) {
                    this.fadeInTab(position, positionOffset, true, false);
                    this.fadeOutTab(startPos, positionOffset, true, false);
                } else {
                    this.fadeInTab(startPos, 1f - positionOffset, false, false);
                    this.fadeOutTab(position, 1f - positionOffset, false, false);
                }
            } else {
                this.fadeInTab(startPos, 1f - positionOffset, true, false);
                this.fadeOutTab(position, 1f - positionOffset, true, false);
            }
        } else {
            // Settled: each other tab is activated if needed and forced fully in, then the
            // selected tab is forced out to level 0 and deactivated.
            for (int i = 0; i < tabCount; ++i) {
                if (i != this.selectedPosition) {
                    if (!visibleTabs.get(i)) {
                        this.activateTab(i);
                    }
                    if (offsetMap.get(i, 0f) != 1f) {
                        this.fadeInTab(i, 1f, false, true);
                    }
                }
            }
            this.fadeOutTab(this.selectedPosition, 1f, false, true);
            this.deactivateTab(this.selectedPosition);
        }
        this.lastPositionOffset = realOffset;
    }

    /**
     * Saves the old selection for fadeInTab's previousPosition check, deactivates the new tab,
     * then activates each other tab not marked visible, which includes the old selection.
     */
    public void selectTab(int position) {
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        this.deactivateTab(position);

        for (int i = 0; i < tabCount; ++i) {
            if (i != this.selectedPosition && !visibleTabs.get(i)) {
                this.activateTab(i);
            }
        }
    }

    public void setListener(OnTabSelectionListener l) {
        this.listener = l;
    }

    public void setSmoothScrolling(boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

    /**
     * Clearing both maps makes every tab read as not visible and at level 0, so this call comes
     * before any selection or scrolling.
     */
    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
        this.visibleTabs.clear();
        this.offsetMap.clear();
    }
}
