/*
 * Drag-only ItemTouchHelper callback for the channel grid. Built-in long-press drag and swipe are
 * turned off, so a drag starts only when the adapter calls startDrag. While an item is dragged,
 * the callback limits where it may land and forwards each accepted move to the adapter through
 * ChannelMoveListener.
 */
package news.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ChannelTouchCallback extends ItemTouchHelper.Callback {
    /**
     * 是否支持拖动，这里改为开发者自实现
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 是否支持滑动，这里改为开发者自实现
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // 少于或者等于1不能拖动，保护title区
        int adapterPosition = target.getAdapterPosition();
        // Targets at positions 0 and 1, the first header and the first selected channel, are
        // refused, so nothing is dropped onto the front of the list.
        if (adapterPosition <= 1) {
            return false;
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    // 1. 获取每个item是否允许上下左右滑动
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlag; //拖动方向
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid cells have neighbours beside them as well as above and below, so all four
        // directions are allowed.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            //网格布局和瀑布布局管理器,可以上下左右拖动
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            //其他布局的布局管理只支持上下拖动
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // No swipe directions, so onSwiped is never called.
        int swipeFlag = 0;//makeMovementFlags的第二个参数表示允许滑动的方向

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    // 2. 拖动过程中需要实现的方法，在此进行item交换的处理
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        //判断两个item 的类型是否相同,不同直接返回不允许拖动
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ChannelMoveListener) {
            ChannelMoveListener channelAdapter = (ChannelMoveListener) recyclerView.getAdapter();
            //adapter处理为开发者自己实现,更换数组位置，更换RecyclerView中view的位置
            channelAdapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }
}
