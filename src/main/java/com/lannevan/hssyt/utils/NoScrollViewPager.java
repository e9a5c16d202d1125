/*
 * Every constructor turns the parent's scroll flag off, so inflation from XML and creation in code
 * behave alike.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that never swipes; pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends MViewPagerUtil {

    public NoScrollViewPager(Context context) {
        super(context);
        // This is set after super returns because the flag field is initialised to true during the
        // parent's construction. A later setCanScroll(true) would turn swiping back on.
        setCanScroll(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScroll(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCanScroll(false);
    }
}
