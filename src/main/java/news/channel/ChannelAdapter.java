/*
 * Shows the channel editor as one flat list: a header for the user's channels, the selected
 * channels, a header for recommended channels, then the recommended channels. Adapter positions
 * map onto the two backing lists by fixed offsets. Taps and long presses move entries between the
 * lists or start drags through the supplied ItemTouchHelper, whose callback calls back into
 * moveItem. A shared editing flag controls the delete icons and the header's button label; it is
 * pushed to attached rows directly and applied again on every bind. The caller's lists are changed
 * in place.
 */
package news.channel;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.metabrowser.homeview.news.model.InfoHubTabItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.resources3.DrawableIds;
import app.resources3.LayoutRes;
import app.resources3.ResourceIds;
import app.resources3.StringRes2;

/**
 * 频道适配器
 */
public class ChannelAdapter extends RecyclerView.Adapter implements ChannelMoveListener {

    /**
     * Holder for both header rows; the edit button is shown and wired only on the
     * selected-channels header.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public MaterialButton editButton;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.channel_tvTitle);
            subtitleView = itemView.findViewById(ResourceIds.channel_tvSubTitle);
            editButton = itemView.findViewById(ResourceIds.channel_tvEdit);
        }
    }

    /**
     * Holder for channel cells in both sections; the one icon view shows a remove or an add
     * drawable, depending on the section it is bound in.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;
        public AppCompatImageView deleteIcon;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds.channel_tvChannel);
            deleteIcon = itemView.findViewById(ResourceIds.channel_ivDelete);
        }
    }

    public Context context;

    /**
     * Selected channels in display order; element i is shown at adapter position i + 1 because the
     * first header takes position 0.
     */
    public List selectedTabs;

    /**
     * Recommended channels; element i is shown at adapter position selectedTabs.size() + 2 + i,
     * after the selected section and its header.
     */
    public List recommendTabs;

    public ItemTouchHelper touchHelper;

    /**
     * Edit mode flag, read by every bind and by the click and touch listeners.
     */
    public boolean editing = false;

    /**
     * Time of the last ACTION_DOWN on any selected channel, shared by all cells and reset to 0 on
     * up or cancel.
     */
    public long touchTime;

    /**
     * Posts the delayed move notification; created with the constructing thread's looper, so the
     * adapter must be built on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();

    public ChannelAdapter(Context context, ItemTouchHelper touchHelper, List selectedTabs, List recommendTabs) {
        this.context = context;
        this.touchHelper = touchHelper;
        this.selectedTabs = selectedTabs;
        this.recommendTabs = recommendTabs;
    }

    @Override
    public void moveItem(int from, int to) {
        // Adapter positions are shifted down by one to index selectedTabs, since position 0 is the
        // header; a drag from position 3 to 2 moves list index 2 to index 1, and the view is then
        // told of the move with the unshifted positions.
        InfoHubTabItem item = (InfoHubTabItem) selectedTabs.get(from - 1);
        selectedTabs.remove(from - 1);
        selectedTabs.add(to - 1, item);
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        // Both lists plus the two header rows; 3 selected and 2 recommended give 7 items.
        return selectedTabs.size() + recommendTabs.size() + 2;
    }

    // 0: 我的频道标题, 1: 我的频道, 2: 推荐标题, 3: 推荐频道
    @Override
    public int getItemViewType(int position) {
        // With 3 selected channels, position 0 gives 0, positions 1 to 3 give 1, position 4 gives
        // 2, and position 5 onward gives 3.
        if (position == 0) {
            return 0;
        } else if (position == selectedTabs.size() + 1) {
            return 2;
        } else if (position > 0 && position < selectedTabs.size() + 1) {
            return 1;
        } else {
            return 3;
        }
    }

    public List getSelectedTabs() {
        // Clears the recommend flag on every selected item, then returns the live list, so the
        // flag saved with each item matches the section it ended up in;
        // ChannelDialog.setupChannels splits on this same flag.
        for (InfoHubTabItem item : (List<InfoHubTabItem>) selectedTabs) {
            item.setRecommendTab(false);
        }
        return selectedTabs;
    }

    public List getRecommendTabs() {
        // Counterpart of getSelectedTabs: sets the flag on every item left in the recommended
        // section.
        for (InfoHubTabItem item : (List<InfoHubTabItem>) recommendTabs) {
            item.setRecommendTab(true);
        }
        return recommendTabs;
    }

    public final void removeFromSelected(int position) {
        // Turns the adapter position into a selectedTabs index; indexes past the selected section
        // are ignored.
        int index = position - 1;
        if (index > selectedTabs.size() - 1) {
            return;
        }
        InfoHubTabItem item = (InfoHubTabItem) selectedTabs.get(index);
        selectedTabs.remove(index);
        // The removed channel becomes the first recommended one, just below the recommended
        // header.
        recommendTabs.add(0, item);
        // The target is the new first recommended slot: with 4 selected before removal, 3 remain,
        // the header moves to 4, and the item is reported at 3 + 1 + 1 = 5.
        notifyItemMoved(position, selectedTabs.size() + 1 + 1);
    }

    public final void notifyMovedToSelected(ChannelViewHolder holder) {
        // moveRecommendToSelected has already changed both lists; the move is reported to the new
        // last selected slot, which equals selectedTabs.size() after the append.
        int adapterPosition = moveRecommendToSelected(holder);
        if (adapterPosition == -1) {
            return;
        }
        notifyItemMoved(adapterPosition, selectedTabs.size());
    }

    public final void notifyMovedToSelectedDelayed(ChannelViewHolder holder) {
        // Makes the same data change as notifyMovedToSelected, but posts the view update 360 ms
        // later; a bind inside that window already sees the new lists.
        int adapterPosition = moveRecommendToSelected(holder);
        if (adapterPosition == -1) {
            return;
        }
        // 延迟刷新位置
        handler.postDelayed(() -> {
            // selectedTabs.size() is read when the runnable runs, not when it is posted.
            notifyItemMoved(adapterPosition, selectedTabs.size());
        }, 360);
    }

    /**
     * Changes only rows now attached to the RecyclerView; rows bound later take the mode from
     * editing in onBindViewHolder.
     */
    public final void setEditMode(boolean isEdited, RecyclerView recyclerView) {
        this.editing = isEdited;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            AppCompatImageView deleteIcon = childAt.findViewById(ResourceIds.channel_ivDelete);
            AppCompatTextView channelTitle = childAt.findViewById(ResourceIds.channel_tvChannel);
            String title = channelTitle != null ? (String) channelTitle.getText() : "";
            if (deleteIcon != null) {
                // Only icons tagged true are touched; onCreateViewHolder tags selected-channel
                // cells, so recommended cells keep their add icon.
                if (deleteIcon.getTag() != null && (Boolean) deleteIcon.getTag()) {
                    // A selected cell whose shown title equals SELECTED never shows the delete
                    // icon, even while editing.
                    deleteIcon.setVisibility(editing && !SELECTED.equals(title) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    public final int moveRecommendToSelected(ChannelViewHolder holder) {
        try {
            int adapterPosition = holder.getAdapterPosition();
            // Drops the selected section and both headers to get a recommendTabs index; with 3
            // selected, position 5 is index 0.
            int position = adapterPosition - selectedTabs.size() - 2;
            // Out-of-range indexes, including those from a holder with no adapter position, return
            // -1 and change nothing.
            if (position < 0 || position > recommendTabs.size() - 1) {
                return -1;
            }
            InfoHubTabItem item = (InfoHubTabItem) recommendTabs.get(position);
            recommendTabs.remove(position);
            // Appended, so the item becomes the last selected channel.
            selectedTabs.add(item);
            // The old adapter position is returned for the caller's move notification.
            return adapterPosition;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public final void updateEditButton(RecyclerView recyclerView) {
        // The header sits at position 0, so it is reachable only when it is the first attached
        // child; otherwise nothing changes here and the header takes the mode when it is bound
        // again.
        View topView = recyclerView.getChildAt(0);
        if (topView != recyclerView.getLayoutManager().findViewByPosition(0)) {
            //列表未滚到顶部
            return;
        }
        // 更新编辑按钮
        MaterialButton editButton = topView.findViewById(ResourceIds.channel_tvEdit);
        // Matches the header state that the edit button handler sets, for when edit mode is
        // entered by a long press instead.
        editButton.setText(StringRes2.channel_complete);
        topView.findViewById(ResourceIds.channel_tvSubTitle).setVisibility(View.VISIBLE);
    }

    /**
     * Title checked against channel titles; a selected channel that matches can't be removed or
     * dragged.
     */
    private static final String SELECTED = "推荐";

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.titleView.setText(StringRes2.channel_self_title);
            titleHolder.subtitleView.setText(StringRes2.channel_self_sub_title);
            titleHolder.editButton.setVisibility(View.VISIBLE);
            // The button label and subtitle visibility follow editing, so a rebind after a mode
            // change shows the current state.
            titleHolder.editButton.setText(editing
                    ? StringRes2.channel_complete
                    : StringRes2.channel_edit_text);
            titleHolder.subtitleView.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);
        } else if (viewType == 2) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.titleView.setText(StringRes2.channel_recommend_title);
            titleHolder.subtitleView.setText(StringRes2.channel_recommend_sub_title);
            // The recommended header has no edit button.
            titleHolder.editButton.setVisibility(View.GONE);

        } else if (viewType == 1) {
            // Index shifted past the first header.
            InfoHubTabItem item = (InfoHubTabItem) selectedTabs.get(position - 1);
            ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            channelHolder.titleView.setText(item.getTitle());
            channelHolder.deleteIcon.setImageResource(DrawableIds.channel_del_selector);
            // The bind compares the server title with SELECTED, while the click and drag listeners
            // compare the shown title.
            boolean isRecommend = SELECTED.equals(item.getServer_title());
            channelHolder.deleteIcon.setVisibility(editing && !isRecommend ? View.VISIBLE : View.GONE);
        } else if (viewType == 3) {
            // Index skips the selected section and both headers.
            InfoHubTabItem item = (InfoHubTabItem) recommendTabs.get(position - selectedTabs.size() - 2);
            ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            channelHolder.titleView.setText(item.getTitle());
            channelHolder.deleteIcon.setImageResource(DrawableIds.channel_add_selector);
            // Recommended cells show the add icon in either mode.
            channelHolder.deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.item_channel_title, parent, false);
            TitleViewHolder holder = new TitleViewHolder(view);
            // Toggles edit mode for the attached rows and sets this header's own label; the
            // subtitle is visible only while editing.
            holder.editButton.setOnClickListener(v -> {
                if (editing) {
                    setEditMode(false, (RecyclerView) parent);
                    holder.editButton.setText(StringRes2.channel_edit_text);
                } else {
                    setEditMode(true, (RecyclerView) parent);
                    holder.editButton.setText(StringRes2.channel_complete);
                }

                holder.subtitleView.setVisibility(editing ? View.VISIBLE : View.INVISIBLE);

            });
            return holder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.item_channel_title, parent, false);
            TitleViewHolder holder = new TitleViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.item_channel, parent, false);
            ChannelViewHolder holder = new ChannelViewHolder(view);
            // The tag marks the icon as part of a selected-channel cell, which setEditMode checks;
            // recommended cells leave it unset.
            holder.deleteIcon.setTag(true);
            holder.titleView.setOnClickListener(v ->
            {
                // 避免删除推荐状态和编辑时状态
                boolean isRecommend = SELECTED.equals((String) holder.titleView.getText());
                // A tap removes a channel only in edit mode, and never the one titled SELECTED.
                if (isRecommend || !editing) {
                    return;
                }
                removeFromSelected(holder.getAdapterPosition());
            });
            holder.titleView.setOnLongClickListener(v ->
            {
                // A long press outside edit mode turns it on for the attached rows and updates the
                // header through updateEditButton, then starts a drag in the same gesture.
                if (!editing) {
                    // 长按进入编辑状态
                    setEditMode(true, (RecyclerView) parent);
                    updateEditButton((RecyclerView) parent);
                }

                // 推荐不能拖动
                if (!SELECTED.equals((String) holder.titleView.getText())) {
                    touchHelper.startDrag(holder);
                }

                // Returning true consumes the long press.
                return true;
            });
            holder.titleView.setOnTouchListener((v, event) ->
            {
                // Outside edit mode, touches are left to the click and long-click listeners.
                if (!editing) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // In edit mode, this starts a drag without waiting for the system
                        // long-press timeout.
                        if (System.currentTimeMillis() - touchTime > 100) { //超过100毫秒，认为长摁拖拽
                            if (!SELECTED.equals((String) holder.titleView.getText())) {
                                touchHelper.startDrag(holder);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        touchTime = 0;
                        break;
                }
                // Always returns false, so tap and long press still fire.
                return false;
            });
            return holder;
        } else if (viewType == 3) {// 推荐区
            View view = LayoutInflater.from(context).inflate(LayoutRes.item_channel, parent, false);
            ChannelViewHolder holder = new ChannelViewHolder(view);
            // Recommended cells react only to taps, which move them into the selected section.
            holder.titleView.setOnClickListener(v ->
                    handleRecommendClick(holder, (RecyclerView) parent));
            return holder;
        }
        // Not reached, since getItemViewType returns only 0 to 3.
        return null;
    }

    public final void handleRecommendClick(ChannelViewHolder holder, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The view at adapter position selectedTabs.size(), the last selected channel, if it is
        // laid out.
        View childAt = layoutManager.findViewByPosition(selectedTabs.size());
        int adapterPosition = holder.getAdapterPosition();
        // True only when that last selected cell is attached, so the end of the selected section
        // is on screen.
        boolean childInScreen = parent.indexOfChild(childAt) >= 0;
        if (childInScreen) {
            int selectCount = selectedTabs.size();
            // 已经在屏幕上
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int recommendStartPosition = selectedTabs.size() + 1 + 1;
            // The delayed update is chosen when the tapped cell is the first visible item, is not
            // in the first column of the recommended section, and the last selected row is not
            // full. With span 4 and 6 selected, recommendations start at 8; tapping position 9
            // while it is first visible gives 1 % 4 and 6 % 4, both nonzero, so the update is
            // delayed.
            boolean handleFillItem = adapterPosition == firstVisibleItemPosition
                    && (adapterPosition - recommendStartPosition) % spanCount != 0
                    && selectCount % spanCount != 0;
            if (handleFillItem) {
                notifyMovedToSelectedDelayed(holder);
            } else {
                notifyMovedToSelected(holder);
            }
        } else {
            // 目前选中区还没出现
            notifyMovedToSelected(holder);
        }
    }

}
