/*
 * Base click listener that runs dbClick only when more than MIN_CLICK_DELAY_TIME milliseconds have
 * passed since the last accepted click. Clicks that come sooner are dropped silently.
 */
package com.lannevan.hssyt.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止多次按控件
 */
public abstract class DbOnClickListener implements View.OnClickListener{
    //两次点击的时候需要延迟2000毫秒，自己可以更改的
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so one timestamp is shared by every subclass instance. A click on one button blocks
     * clicks on any other button using this listener for 2000 ms.
     */
    private static long lastClickTime;
    protected abstract void dbClick(View view);
    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // Starts at 0, so the first click always passes. Example: accepted at t=5000, a click at
        // t=6500 gives 1500 and is dropped, while t=7001 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            dbClick(view);
        }
    }
}
