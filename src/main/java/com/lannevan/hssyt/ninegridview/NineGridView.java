/*
 * Lays out image cells built from an adapter's list. setAdapter discards the old cells, adds one
 * ImageView per picture up to nine, hands each to the shared loader and asks for layout. onMeasure
 * then sizes every cell to a third of the width less the gaps, and onLayout places the cells row
 * by row using the gridSize that onMeasure stored. Taps call into whichever adapter is current
 * when the tap happens.
 */
package com.lannevan.hssyt.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows up to MAX_SIZE pictures in a grid of square cells, three to a row. The pictures come from
 * the adapter and are loaded by the static ImageLoader; a tap goes to the adapter.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;
    /**
     * Static, so one loader serves every NineGridView in the process; with none set, cells are
     * added but stay empty.
     */
    private static ImageLoader mImageLoader;

    private NineGridViewAdapter mAdapter;
    private int gridSpacing;
    private int gridSize;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The gap between cells is 3dp converted to pixels and truncated, so density 2.0 gives
        // 6px.
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public int getMaxSize() {
        return MAX_SIZE;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        // Runs before the null check, so setAdapter(null) or an adapter with a null list leaves an
        // empty grid.
        removeAllViews();
        List<ImageInfo> infos = adapter == null ? null : adapter.imageInfo;
        if (infos == null) {
            return;
        }
        // Pictures past the ninth are ignored, so twelve items give nine cells.
        int count = Math.min(infos.size(), MAX_SIZE);
        for (int i = 0; i < count; i++) {
            // Copied to a final local so each listener reports its own cell; the fifth cell sends
            // index 4.
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.imageInfo);
                }
            });
            addView(imageView);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Example: width 360px, no padding and a 6px gap give (360 - 12) / 3 = 116px cells. A
        // width too small for the gaps clamps to 0.
        gridSize = Math.max(0, (width - gridSpacing * (COLUMNS - 1)) / COLUMNS);
        int columns = Math.min(count, COLUMNS);
        // Rows round up. Four pictures give 3 columns and 2 rows, so the view is 116*3+6*2 = 360
        // wide and 116*2+6 = 238 tall.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int measuredWidth = columns == 0 ? 0 : gridSize * columns + gridSpacing * (columns - 1);
        int measuredHeight = rows == 0 ? 0 : gridSize * rows + gridSpacing * (rows - 1);
        setMeasuredDimension(measuredWidth + getPaddingLeft() + getPaddingRight(),
                measuredHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            // Cell 4 sits at row 1, column 1; with 116px cells and 6px gaps its left is
            // paddingLeft + 122 and its top is paddingTop + 122.
            int left = getPaddingLeft() + column * (gridSize + gridSpacing);
            int top = getPaddingTop() + row * (gridSize + gridSpacing);
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
