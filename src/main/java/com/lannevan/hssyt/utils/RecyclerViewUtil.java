package com.lannevan.hssyt.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for use inside a scroll view: there it is as tall as all its rows, and it leaves
 * nested scrolling to the parent.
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
        // Inside a scroll view the height is unbounded; the largest AT_MOST height then lets
        // every row be measured. A bounded height is used as given.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
