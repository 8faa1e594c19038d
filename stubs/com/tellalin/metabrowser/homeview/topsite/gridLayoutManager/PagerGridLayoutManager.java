// Stands in for the paged grid LayoutManager library (PagerGridLayoutManager) that
// GridPagerSnapHelper, app.pager.PagerSmoothScroller/PagerTouchListener and HorizontalTopsiteView
// were written against; the registry does not serve it. Only the members the app calls, written
// from the callers.
package com.tellalin.metabrowser.homeview.topsite.gridLayoutManager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import app.pager.PagerTouchListener;

/**
 * Lays items out page by page: each page is a grid of rows x columns cells filling the list's width
 * (cell width = width / columns, cell height = the item height). With orientation 0 (horizontal)
 * pages stand side by side, with 1 (vertical) one below the other. A GridPagerSnapHelper and a
 * PagerTouchListener are attached while the list is attached to a window.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Told when the number of pages changes and when another page settles in view.
     */
    public interface PageChangeListener {
        void onPageCountChanged(int pageCount);

        void onPageChanged(int lastPage, int currentPage);
    }

    /**
     * Number of pages and the page in view (NO_POSITION before the first page is laid out).
     */
    public static class PagerState {
        public int pageCount;
        public int currentPage = RecyclerView.NO_POSITION;
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private final PagerState pagerState = new PagerState();

    /** Item height in dp; 0 shares the list's height among the rows. */
    private int itemHeight;
    private int maxScrollDuration = 500;
    private float millisecondsPerInch = 60f;
    private PageChangeListener pageChangeListener;

    /** Scroll position along the paging axis, in pixels from the start of the first page. */
    private int offset;

    private RecyclerView recyclerView;
    private GridPagerSnapHelper snapHelper;
    private PagerTouchListener touchListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
    }

    /** Longest time in ms that a paging scroll takes. */
    public void setScrollDuration(int scrollDuration) {
        this.maxScrollDuration = scrollDuration;
    }

    public int getMaxScrollDuration() {
        return maxScrollDuration;
    }

    public float getMillisecondsPerInch() {
        return millisecondsPerInch;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public int getPageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        return pagerState.pageCount;
    }

    public PagerState getPagerState() {
        return pagerState;
    }

    /** Rect of the first cell of the page in view, in the list's coordinates. */
    public Rect getStartSnapRect() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        return new Rect(left, top, left + getCellWidth(), top + getCellHeight());
    }

    /** Rect of the last cell of the page in view, in the list's coordinates. */
    public Rect getEndSnapRect() {
        int right = getPaddingLeft() + columns * getCellWidth();
        int bottom = getPaddingTop() + rows * getCellHeight();
        return new Rect(right - getCellWidth(), bottom - getCellHeight(), right, bottom);
    }

    /** The snap helper found the page of this position already in place. */
    public void onSnapped(int position) {
        if (position >= 0) {
            setCurrentPage(position / getPageSize());
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper = new GridPagerSnapHelper();
        snapHelper.attachToRecyclerView(view);
        touchListener = new PagerTouchListener(this, view);
        view.addOnItemTouchListener(touchListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
            snapHelper = null;
        }
        if (touchListener != null) {
            view.removeOnItemTouchListener(touchListener);
            touchListener = null;
        }
    }

    /**
     * A wrap_content height gives one page: rows x item height (plus padding) for a horizontal
     * pager; an exact size is kept.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
            int widthSpec, int heightSpec) {
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height;
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || itemHeight <= 0) {
            height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        } else {
            int wanted = getPaddingTop() + getPaddingBottom() + rows * dpToPx(itemHeight);
            height = chooseSize(heightSpec, wanted, getMinimumHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            updatePageCount(0);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        int pageCount = (itemCount + getPageSize() - 1) / getPageSize();
        offset = Math.max(0, Math.min(offset, getMaxOffset(pageCount)));
        fill(recycler, itemCount);
        updatePageCount(pageCount);
        updatePageFromOffset();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updatePageFromOffset();
        }
    }

    /** Points back when the target's page starts before the scroll position, else forward. */
    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int pageStart = targetPosition / getPageSize() * getPageExtent();
        float direction = pageStart < offset ? -1f : 1f;
        return canScrollHorizontally() ? new PointF(direction, 0f) : new PointF(0f, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return canScrollHorizontally() ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return canScrollHorizontally() ? getPageExtent() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return canScrollHorizontally() ? pagerState.pageCount * getPageExtent() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return canScrollVertically() ? offset : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return canScrollVertically() ? getPageExtent() : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return canScrollVertically() ? pagerState.pageCount * getPageExtent() : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0 || delta == 0) {
            return 0;
        }
        int pageCount = (itemCount + getPageSize() - 1) / getPageSize();
        int target = Math.max(0, Math.min(offset + delta, getMaxOffset(pageCount)));
        int consumed = target - offset;
        offset = target;
        fill(recycler, itemCount);
        return consumed;
    }

    /** Lays out every item of the pages that are at least partly in view. */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int pageExtent = getPageExtent();
        int visible = getVisibleExtent();
        if (pageExtent > 0 && visible > 0) {
            int pageSize = getPageSize();
            int lastPage = (itemCount - 1) / pageSize;
            int firstVisiblePage = Math.min(offset / pageExtent, lastPage);
            int lastVisiblePage = Math.min((offset + visible - 1) / pageExtent, lastPage);
            int cellWidth = getCellWidth();
            int cellHeight = getCellHeight();
            for (int page = firstVisiblePage; page <= lastVisiblePage; page++) {
                int end = Math.min(itemCount, (page + 1) * pageSize);
                for (int position = page * pageSize; position < end; position++) {
                    int index = position % pageSize;
                    int left = getPaddingLeft() + index % columns * cellWidth;
                    int top = getPaddingTop() + index / columns * cellHeight;
                    if (canScrollHorizontally()) {
                        left += page * pageExtent - offset;
                    } else {
                        top += page * pageExtent - offset;
                    }
                    View child = recycler.getViewForPosition(position);
                    addView(child);
                    measureCell(child, cellWidth, cellHeight);
                    layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
                }
            }
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void measureCell(View child, int cellWidth, int cellHeight) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int width = cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
        int height = cellHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
    }

    private void updatePageCount(int pageCount) {
        if (pagerState.pageCount != pageCount) {
            pagerState.pageCount = pageCount;
            if (pageChangeListener != null) {
                pageChangeListener.onPageCountChanged(pageCount);
            }
        }
        if (pageCount == 0) {
            pagerState.currentPage = RecyclerView.NO_POSITION;
        }
    }

    /** A scroll position on a page boundary makes that page the current one. */
    private void updatePageFromOffset() {
        int pageExtent = getPageExtent();
        if (pagerState.pageCount > 0 && pageExtent > 0 && offset % pageExtent == 0) {
            setCurrentPage(offset / pageExtent);
        }
    }

    private void setCurrentPage(int page) {
        if (page >= pagerState.pageCount || page == pagerState.currentPage) {
            return;
        }
        int lastPage = pagerState.currentPage;
        pagerState.currentPage = page;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(lastPage, page);
        }
    }

    /** The last page's start: one page shows at a time. */
    private int getMaxOffset(int pageCount) {
        return Math.max(0, (pageCount - 1) * getPageExtent());
    }

    /** Width (horizontal) or height (vertical) of one page. */
    private int getPageExtent() {
        return canScrollHorizontally() ? columns * getCellWidth() : rows * getCellHeight();
    }

    private int getVisibleExtent() {
        return canScrollHorizontally()
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getCellWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    private int getCellHeight() {
        if (itemHeight > 0) {
            return dpToPx(itemHeight);
        }
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    private int dpToPx(int dp) {
        if (recyclerView == null) {
            return dp;
        }
        return DisplayUtils.dpToPx(recyclerView.getContext(), dp);
    }
}
