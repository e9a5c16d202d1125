/*
 * getItemOffsets reserves space to the right of and below grid cells, and onDraw paints that
 * space. onDraw calls getItemOffsets again for each visible child, so the painted and reserved
 * areas always match. Row and column come from the adapter position and the span count, with every
 * item counted as one span wide.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: a 1 dp light grey line to the right of every cell except the last column and
 * below every cell except the last row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context) {
        // 1 dp rounded to whole px, never below 1. Density 2.75 gives 3 px, and 0.75 gives 1.
        dividerSize = Math.max(1, (int) (context.getResources().getDisplayMetrics().density + 0.5f));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        // With 3 spans and 7 items, the final row is 6 / 3 = 2. So only position 6 lacks a bottom
        // line, and positions 2 and 5 lack a right line.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.set(0, 0, lastColumn ? 0 : dividerSize, lastRow ? 0 : dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.right > 0) {
                // The right line also runs down through the bottom offset, filling the corner
                // where the two lines meet.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right,
                        child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + offsets.bottom, paint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        // Any other layout manager counts as one column, so every cell is in the last column and
        // only bottom lines show.
        return 1;
    }
}
