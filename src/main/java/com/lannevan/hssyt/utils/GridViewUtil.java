/*
 * A GridView that measures tall enough to show all its rows and reports move touches as handled,
 * so it can sit inside a scrolling parent without scrolling on its own.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 解决嵌套滚动的问题，gridview
 */

public class GridViewUtil extends GridView {
    public GridViewUtil(Context context) {
        super(context);
    }

    public GridViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the top two
        // bits store the mode. AT_MOST with this size lets the grid grow to the full height of its
        // content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果GridView需要滚动的话， 那么该gridview的touch事件需要传给父view，让父view掌握,拦截所有GridView的Touch事件
        if (ev.getAction()==MotionEvent.ACTION_MOVE){
            // Returning true without calling super marks the move as handled, so the grid's own
            // scrolling never sees it.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
