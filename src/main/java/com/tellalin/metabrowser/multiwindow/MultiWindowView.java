/*
 * Screen that lists the open windows in a two-column grid with swipe-to-dismiss, plus buttons for
 * a new tab, for going back and for closing all. The constructor inflates the layout, finds the
 * views, binds the clicks, then builds the RecyclerView in that order, because each step uses the
 * fields the previous one set. User actions are forwarded to the MultiWindowCallback, and
 * setCallback must run before any click or swipe because the handlers call it without a null
 * check.
 */
package com.tellalin.metabrowser.multiwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.commontools.utils.DisplayUtils;
import com.tellalin.commonview.recyclerview.FixedGridLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.AnimIds;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;

import java.util.List;

public class MultiWindowView extends RelativeLayout implements View.OnClickListener {
    public final Context                 context;
    public  View                         navCloseAllLayout;
    public  AppCompatTextView            navCloseAllText;
    public  AppCompatImageView           navNewTab;
    public  AppCompatImageView           navBackward;
    public  RecyclerView                 list;
    public  MultiWindowAdapter           adapter;
    public  MultiWindowCallback          callback;

    public MultiWindowView(Context context) {
        this(context, null);
    }

    public MultiWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(LayoutRes.view_multiwindow, this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        setPadding(0, DisplayUtils.getStatusBarHeight(context), 0, 0);
        // A clickable view consumes touch events, so taps on empty space do not fall through to
        // views underneath.
        setClickable(true);

        this.context = context;

        findViews();
        bindClicks();

        setupRecycler();
    }

    public final void bindClicks() {
        navCloseAllLayout.setOnClickListener(this);
        navBackward.setOnClickListener(this);
        navNewTab.setOnClickListener(this);
    }

    public final void setupRecycler() {
        FixedGridLayoutManager manager = new FixedGridLayoutManager(context, 2);
        manager.setReverseLayout(true);
        list.setLayoutManager(manager);
        // Changes to the adapter do not change the RecyclerView's own size, so it can skip
        // re-measuring on updates.
        list.setHasFixedSize(true);
        list.setItemAnimator(new MultiWindowItemAnimator());
        list.addItemDecoration(new GridItemDecoration(context));
        adapter = new MultiWindowAdapter(context, LayoutRes.item_multi_window);
        list.setAdapter(adapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback());
        itemTouchHelper.attachToRecyclerView(list);
        // Only the close button is registered as a child click. The item is removed from the
        // adapter first, then the callback gets the same position. Any exception, including one
        // from an unset callback, is printed and swallowed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                this.adapter.remove(position);
                callback.onItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Builds a fresh ItemLocation from the tapped view's screen position and size, separate
        // from the adapter's shared instance.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                ItemLocation itemLocation = new ItemLocation();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                itemLocation.x = location[0];
                itemLocation.y = location[1];
                itemLocation.width = view.getWidth();
                itemLocation.height = view.getHeight();
                itemLocation.position = position;
                callback.onItemClick(itemLocation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void findViews() {
        navCloseAllLayout = findViewById(ResourceIds.nav_close_all_layout);
        navCloseAllText = findViewById(ResourceIds.nav_close_all_text);
        navNewTab = findViewById(ResourceIds.nav_newtab);
        navBackward = findViewById(ResourceIds.nav_backward);
        // The layout gives the grid the platform id android.R.id.list.
        list = findViewById(android.R.id.list);
    }

    public void setData(List<MultiWindowItem> data) {
        adapter.setNewData(data);
    }

    /**
     * Looked up on every call rather than cached.
     */
    public ShapeableImageView getAnimateView() {
        return findViewById(ResourceIds.multi_window_animate_view);
    }

    public ItemLocation getCurrentItemInfo() {
        return adapter.getCurrentItemInfo();
    }

    public void hideCloseAllText() {
        navCloseAllText.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == navNewTab) {
            callback.onNewTab();
        } else if (v == navBackward) {
            callback.onBackward();
        } else if (v == navCloseAllLayout) {
            // Closing all takes two taps. The first slides the confirmation text in, and a tap
            // while it is shown calls onCloseAll and hides it again. isShown is false if any
            // ancestor is hidden.
            if (navCloseAllText.isShown()) {
                callback.onCloseAll();
                navCloseAllText.setVisibility(GONE);
            } else {
                Animation animation = AnimationUtils.loadAnimation(context, AnimIds.comm_slide_in_from_right);
                navCloseAllText.startAnimation(animation);
                navCloseAllText.setVisibility(VISIBLE);
            }
        }
    }

    public void setCallback(MultiWindowCallback callback) {
        this.callback = callback;
    }

    public static class ItemLocation {
        public int x;
        public int y;
        public int width;
        public int height;
        public int position;
    }

    public interface MultiWindowCallback {
        void onItemClick(ItemLocation itemLocation);
        void onCloseAll();
        void onNewTab();
        void onBackward();
        void onItemRemoved(int position);
    }

    public class SwipeCallback extends ItemTouchHelper.Callback {
        public SwipeCallback() {
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false, together with zero drag flags below, disables drag reordering, so
            // only swipes act.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The position is read before removal because removal shifts every later position.
            int adapterPosition = viewHolder.getAdapterPosition();
            adapter.remove(adapterPosition);
            callback.onItemRemoved(adapterPosition);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Action state 1 is ItemTouchHelper.ACTION_STATE_SWIPE. Example: a 500px card dragged
            // by dX = -200 gets alpha (500 - 200) / 500 = 0.6. The adapter resets alpha to 1 when
            // the view is bound again.
            if (actionState == 1) {
                float width = viewHolder.itemView.getWidth();
                float absX = Math.abs(dX);
                //随滑动渐变透明度
                float alpha = (width - absX) / width;
                viewHolder.itemView.setAlpha(alpha);
            }
        }
    }
}
