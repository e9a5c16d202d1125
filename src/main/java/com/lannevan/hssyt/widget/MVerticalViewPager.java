/*
 * Gates the vertical pager's touch handling on a flag. While canScroll is false, touches are
 * neither intercepted nor consumed, so children and parents receive them and pages change only
 * from code.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * 竖向滑动 ViewPager whose swiping can be switched off; setCurrentItem still changes pages.
 */
public class MVerticalViewPager extends VerticalViewPager {

    private boolean canScroll = true;

    public MVerticalViewPager(Context context) {
        super(context);
    }

    public MVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MVerticalViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of short-circuiting, the pager sees no touch events while scrolling is off and
        // keeps no drag state from them.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
