/*
 * Each constructor forwards its arguments unchanged to the matching library constructor. The class
 * adds no behaviour and only puts the library tab bar under this package's name.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 顶部滑动标签栏, the flyco SlidingTabLayout bound to a ViewPager.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
