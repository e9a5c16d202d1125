/*
 * Puts the pager's touch handling behind one flag and leaves paging from code alone. A change to
 * the flag takes effect on the next touch event.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; setCurrentItem still changes pages.
 */
public class MViewPagerUtil extends ViewPagerUtil {

    /**
     * Starts true, so the pager swipes like its parent until told otherwise.
     */
    private boolean canScroll = true;

    public MViewPagerUtil(Context context) {
        super(context);
    }

    public MViewPagerUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MViewPagerUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, returning false lets child views keep the touch instead of the pager
        // taking over a drag. The short-circuit means the parent never sees the event.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also keeps the pager from consuming touches that reach it directly.
        return canScroll && super.onTouchEvent(ev);
    }
}
