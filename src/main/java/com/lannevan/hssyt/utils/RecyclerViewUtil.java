package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for use inside a scroll view: it is as tall as all its rows and leaves scrolling
 * to the parent.
 */
public class RecyclerViewUtil extends RecyclerView {

    public RecyclerViewUtil(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public RecyclerViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public RecyclerViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The largest AT_MOST height lets every row be measured.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
