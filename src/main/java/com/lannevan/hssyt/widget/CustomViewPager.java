package com.lannevan.hssyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.hssyt.utils.MViewPagerUtil;

/**
 * ViewPager as tall as its current page, for use inside a scroll view. Callers call
 * requestLayout after a page change to resize it. A height its parent fixes (a weight) is kept.
 */
public class CustomViewPager extends MViewPagerUtil {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View current = findCurrentPage();
        if (current != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = current.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * The child laid out at the current item's offset (allowing for rounding), or null before
     * the pages exist.
     */
    private View findCurrentPage() {
        int pageLeft = getCurrentItem() * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!((LayoutParams) child.getLayoutParams()).isDecor && Math.abs(child.getLeft() - getPaddingLeft() - pageLeft) <= 1) {
                return child;
            }
        }
        return null;
    }
}
