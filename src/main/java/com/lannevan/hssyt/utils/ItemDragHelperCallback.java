/*
 * An ItemTouchHelper callback that allows drag reordering only, with no swiping. Because
 * long-press dragging is off, a drag starts only when code calls the helper's startDrag. Each
 * accepted move is passed to the adapter if it implements OnItemMoveListener. View holders that
 * implement OnDragVHListener get onItemSelected when a drag starts and onItemFinish when it ends.
 */
package com.lannevan.hssyt.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Item的拖拽/侧滑删除时，处理Item的状态的工具类
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, neighbouring items also lie to the left and right, so all four drag
        // directions are allowed. Any other layout manager, including a horizontal
        // LinearLayoutManager, gets vertical drag only.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            // 设置拖拽方向为上下左右
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags of 0 match isItemViewSwipeEnabled returning false.
            return makeMovementFlags(dragFlags, 0);
        } else {
            // 设置拖拽方向为上下
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * 当Item被长按的时候是否可以被拖拽
     *
     * @return true  支持长按拖拽
     * false  不支持长按拖拽，需要自己在Holder，处理拖拽事件
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Item是否支持滑动
     *
     * @return true  支持滑动操作
     * false 不支持滑动操作
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 拖拽切换Item的回调
     *
     * @param recyclerView
     * @param srcViewHolder
     * @param target
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never swap places; returning false leaves both holders
        // where they are.
        if (srcViewHolder.getItemViewType() != target.getItemViewType())
            return false;

        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            OnItemMoveListener moveListener = (OnItemMoveListener) recyclerView.getAdapter();
            // The callback moves nothing itself. The listener gets the current adapter positions,
            // and it must reorder its data and notify the adapter so the change shows.
            moveListener.onItemMove(srcViewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * 侧滑删除可以使用
     *
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * 当长按选中item的时候（拖拽开始的时候）调用
     *
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 设置选中时的高亮效果
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The null check above is needed because ItemTouchHelper calls this with a null holder
            // when the state goes back to idle.
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        // The super call comes after the highlight, so the base class still handles the state
        // change.
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 拖拽结束的时候，会调用次方法
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 清除拖动时的高亮效果
        if (viewHolder instanceof OnDragVHListener) {
            // clearView runs after the user lets go and the settle animation ends, so the
            // highlight is removed at this point.
            OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
            itemViewHolder.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
