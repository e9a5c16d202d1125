package com.lannevan.hssyt.utils;

/**
 * ViewHolder 拖拽状态回调, called by ItemDragHelperCallback.
 */
public interface OnDragVHListener {

    /**
     * The item is picked up for dragging.
     */
    void onItemSelected();

    /**
     * The drag has ended.
     */
    void onItemFinish();
}
