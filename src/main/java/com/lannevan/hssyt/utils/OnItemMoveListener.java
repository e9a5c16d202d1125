package com.lannevan.hssyt.utils;

/**
 * Adapter 拖拽换位回调, called by ItemDragHelperCallback.
 */
public interface OnItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);
}
