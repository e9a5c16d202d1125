package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.lannevan.hssyt.ui.main.ScrollViewPager;

/**
 * 首页 ViewPager; the same pager as ScrollViewPager.
 */
public class ViewPagerUtil extends ScrollViewPager {

    public ViewPagerUtil(Context context) {
        super(context);
    }

    public ViewPagerUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ViewPager has no style constructor; defStyleAttr is not applied.
    public ViewPagerUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
