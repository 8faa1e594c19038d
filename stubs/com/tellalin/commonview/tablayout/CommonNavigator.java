// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry does not serve:
// only the members the app calls, written from the callers.
package com.tellalin.commonview.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import navigator.NavigatorAdapter;
import navigator.TabIndicator;
import navigator.TabPosition;
import navigator.TabTitleView;

/**
 * A horizontally scrolling strip of tab titles (one per adapter index, at their own width) with
 * the adapter's indicator drawn over them. Follows the pager: TabSelectionHelper tells which title
 * is selected and how far titles fade while the pager scrolls; the strip scrolls to keep the
 * current title in the middle.
 */
public class CommonNavigator extends FrameLayout implements TabSelectionHelper.OnTabSelectionListener {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private NavigatorAdapter adapter;
    private TabIndicator indicator;
    private final List<TabPosition> positions = new ArrayList<>();
    private int leftPadding;
    private int currentIndex;
    private int totalCount;
    private boolean attached;
    private final TabSelectionHelper selection = new TabSelectionHelper();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        selection.setListener(this);
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        if (titleContainer != null) {
            titleContainer.setPadding(leftPadding, 0, 0, 0);
        }
    }

    void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    void onDetachFromMagicIndicator() {
        attached = false;
    }

    /** Rebuilds the strip from the adapter. */
    private void init() {
        removeAllViews();
        positions.clear();
        indicator = null;
        totalCount = adapter == null ? 0 : adapter.getCount();
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(0, totalCount - 1);
        }

        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, 0, 0);
        indicatorContainer = new FrameLayout(context);
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(indicatorContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (adapter == null) {
            return;
        }
        for (int i = 0; i < totalCount; i++) {
            TabTitleView titleView = adapter.getTitleView(context, i);
            if (titleView instanceof View) {
                titleContainer.addView((View) titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        selection.setTabCount(totalCount);
        selection.selectTab(currentIndex);
        selection.onPageScrolled(currentIndex, 0f, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            TabPosition position = new TabPosition();
            position.left = v.getLeft();
            position.top = v.getTop();
            position.right = v.getRight();
            position.bottom = v.getBottom();
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                CharSequence text = textView.getText();
                int textWidth = (int) textView.getPaint().measureText(text == null ? "" : text.toString());
                int contentLeft = position.left + (position.width() - textWidth) / 2;
                position.contentLeft = contentLeft;
                position.contentRight = contentLeft + textWidth;
            } else {
                position.contentLeft = position.left;
                position.contentRight = position.right;
            }
            positions.add(position);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        scrollToPosition(currentIndex, 0f);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        selection.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToPosition(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        currentIndex = position;
        selection.selectTab(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        selection.setScrollState(state);
        if (adapter != null && indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private TabTitleView titleAt(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof TabTitleView ? (TabTitleView) v : null;
    }

    // TabSelectionHelper names the events from the other titles' side: "deactivated" is the tab
    // that became selected, "fade out" the title being entered.
    @Override
    public void onTabActivated(int position, int totalCount) {
        TabTitleView title = titleAt(position);
        if (title != null) title.onDeselected(position, totalCount);
    }

    @Override
    public void onTabDeactivated(int position, int totalCount) {
        TabTitleView title = titleAt(position);
        if (title != null) title.onSelected(position, totalCount);
    }

    @Override
    public void onTabFadeIn(int position, int totalCount, float value, boolean swipingRight) {
        TabTitleView title = titleAt(position);
        if (title != null) title.onLeave(position, totalCount, value, swipingRight);
    }

    @Override
    public void onTabFadeOut(int position, int totalCount, float value, boolean swipingLeft) {
        TabTitleView title = titleAt(position);
        if (title != null) title.onEnter(position, totalCount, value, swipingLeft);
    }

    /** Scrolls so that the title under the pager's position sits in the middle of the strip. */
    private void scrollToPosition(int position, float offset) {
        if (scrollView == null || positions.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), positions.size() - 1);
        int next = Math.min(current + 1, positions.size() - 1);
        float center = positions.get(current).horizontalCenter()
                + (positions.get(next).horizontalCenter() - positions.get(current).horizontalCenter()) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
