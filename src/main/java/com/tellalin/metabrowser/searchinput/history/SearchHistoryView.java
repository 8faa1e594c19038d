/*
 * Vertical panel that lists saved search keywords from the app database and lets the user pick
 * one, delete single entries, or clear them all. The edit button's selected state doubles as the
 * edit-mode flag: setEditMode updates the button, the clear button, the divider and the adapter
 * together, and the click handlers consult that flag. loadHistory and updateVisibility decide
 * whether the panel shows at all, and picked keywords go to the registered
 * OnSearchHistoryListener.
 */
package com.tellalin.metabrowser.searchinput.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellalin.browser.database.SearchHistory;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.browser.BrowserManager;
import app.core.ServiceLocator;
import app.resources2.AnimIds;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringResources;

import java.util.List;

public class SearchHistoryView extends LinearLayout {
    public Context context;
    public HistorySearchAdapter adapter;
    public AppCompatTextView editButton;
    public AppCompatTextView deleteButton;
    public RecyclerView recyclerView;
    public AppCompatTextView divider;
    public Animation animation;

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must be found and the adapter built before listeners are attached, since initListeners
     * dereferences them; the animation is loaded last and is only played once edit mode turns on.
     */
    public SearchHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(LayoutRes.layout_history_view, this);
        initViews();
        initListeners();
        initAnimation();
    }

    public final void initAnimation() {
        animation = AnimationUtils.loadAnimation(context, AnimIds.delete_enter_translate_alpha);
    }

    public final void initListeners() {
        deleteButton.setOnClickListener(v -> showClearDialog());
        editButton.setOnClickListener(v -> setEditMode(!editButton.isSelected()));
        // A long press only ever turns edit mode on; when it is already on, the press is consumed
        // and nothing changes.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (editButton.isSelected())
                return true;
            setEditMode(true);
            return true;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode row taps are ignored; otherwise the tapped entry's keyword is passed
            // on, provided a listener is set.
            if (!editButton.isSelected() && listener != null) {
                SearchHistory history = (SearchHistory) adapter.getItem(position);
                listener.onKeywordSelected(history.getKeyword());
            }
        });
        // Fires only for the delete control registered in the adapter; the row leaves the list
        // before the database entry is removed by keyword, and any failure is printed and
        // swallowed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                SearchHistory history = (SearchHistory) adapter.getItem(position);
                adapter.remove(position);
                ServiceLocator.getInstance().getDatabase().deleteSearchHistory(history.getKeyword());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void initViews() {
        editButton = findViewById(ResourceIds.history_edit);
        recyclerView = findViewById(ResourceIds.history_recyclerView);
        deleteButton = findViewById(ResourceIds.history_delete);
        divider = findViewById(ResourceIds.history_divider);
        adapter = new HistorySearchAdapter(LayoutRes.item_list_search_history, null);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, removed rows vanish at once instead of animating out.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    public final void loadHistory() {
        List<SearchHistory> list = ServiceLocator.getInstance()
                .getDatabase().listSearchHistory();
        // A null or empty result hides the whole panel; otherwise the list replaces the adapter's
        // data.
        if (list != null && list.size() > 0) {
            setVisibility(VISIBLE);
            adapter.setNewData(list);
        } else {
            setVisibility(GONE);
        }
    }

    public final void showClearDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(getResources().getString(StringResources.clear_all) + "?")
                .content(getResources().getString(StringResources.clear_all_content))
                .negativeText(getResources().getString(StringResources.cancel))
                .positiveText(getResources().getString(StringResources.clear))
                .onAny((dialog, which) -> {
                    // Only the positive button clears; the in-memory list is emptied and redrawn
                    // first, then the stored history is wiped.
                    if (which == DialogAction.POSITIVE) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        ServiceLocator.getInstance().getDatabase().clearSearchHistory();
                    }
                }).build().show();
    }


    public void updateVisibility() {
        // In incognito the panel stays hidden and history is not read; otherwise loadHistory
        // decides visibility from the data.
        boolean disabled = BrowserManager.getInstance().getWebSettings().isIncognito();
        if (disabled) {
            setVisibility(GONE);
        } else {
            loadHistory();
        }
    }


    public final void setEditMode(boolean isEditMode) {
        editButton.setSelected(isEditMode);
        // The button reads done while editing and edit otherwise.
        editButton.setText(getResources().getString(isEditMode ? StringResources.done : StringResources.edit));
        deleteButton.setVisibility(isEditMode ? VISIBLE : GONE);
        divider.setVisibility(isEditMode ? VISIBLE : GONE);
        adapter.setEditMode(isEditMode);
        // The slide-in animation plays only when entering edit mode.
        if (isEditMode)
            deleteButton.startAnimation(animation);
    }

    public interface OnSearchHistoryListener {
        void onKeywordSelected(String query);
    }

    /**
     * May be null, in which case keyword taps are dropped.
     */
    public OnSearchHistoryListener listener;

    public void setOnSearchHistoryListener(OnSearchHistoryListener listener) {
        this.listener = listener;
    }

    public void exitEditMode() {
        setEditMode(false);
    }
}
