/*
 * Item-click listener for BaseRecyclerAdapter that forwards to dbOnItemClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last forwarded click. Taps inside that
 * window are ignored.
 */
package com.lannevan.hssyt.utils;

import android.view.View;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.Calendar;

/**
 * 防止多次按控件
 */
public abstract class DbOnItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    //两次点击的时候需要延迟2000毫秒，自己可以更改的
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static and separate from DbOnClickListener's timestamp, so all item listeners share one
     * window, but item clicks and plain view clicks do not block each other.
     */
    private static long lastClickTime;

    protected abstract void dbOnItemClick(View view, int position);
    @Override
    public void onItemClick(View view, int position) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // The timestamp is updated only on accepted clicks. Rapid taps every 500 ms therefore
        // still get one through every 2000 ms instead of being blocked forever.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            dbOnItemClick(view, position);
        }
    }
}
