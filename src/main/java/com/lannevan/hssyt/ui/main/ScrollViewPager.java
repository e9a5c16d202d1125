/*
 * A ViewPager subclass with the two constructors Android uses: one for creating it in code, and
 * one taking an AttributeSet for inflating it from layout XML. It overrides nothing else, so it
 * behaves as a plain ViewPager.
 */
package com.lannevan.hssyt.ui.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 滑动ViewPager
 */
public class ScrollViewPager extends ViewPager {
    private static final float TOUCH_SENSITIVITY = 3.0f;
    private float startX, startY;

    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
