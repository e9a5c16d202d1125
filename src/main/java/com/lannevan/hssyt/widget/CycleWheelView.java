/*
 * Turns vertical drags into selection changes and draws the labels around the selection. Only the
 * drag part not yet turned into a whole row is kept, in offsetY, and onDraw shifts every label by
 * it. onTouchEvent adds each move's distance to offsetY. It steps selection one row whenever
 * offsetY passes half a row, and on release it zeroes offsetY and compares selection with
 * selectionAtDown. canMove and move share the wrap-or-stop rule that cycleEnable picks. The
 * setters only store values and redraw.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows wheelSize labels with the selected one in the middle band. Dragging up or
 * down moves the selection one label per row height; on release the wheel settles on the
 * middle label and, if it changed, tells the WheelItemSelectedListener. With cycling on, the
 * labels wrap around; otherwise the wheel stops at the first and last label.
 */
public class CycleWheelView extends View {

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    private final List<String> labels = new ArrayList<>();
    /**
     * Index into labels of the middle row. setLabels keeps it between 0 and size - 1, and it is 0
     * when there are no labels.
     */
    private int selection = 0;
    /**
     * The default of 5 rows puts two labels above the middle row and two below. The setter never
     * lets it go below 1.
     */
    private int wheelSize = 5;
    private boolean cycleEnable = false;
    private float alphaGradual = 0.7f;
    private int dividerColor = Color.TRANSPARENT;
    private int dividerHeight = 0;
    private int unselectedSolid = Color.TRANSPARENT;
    private int selectedSolid = Color.TRANSPARENT;
    private int labelColor = Color.GRAY;
    private int labelSelectColor = Color.BLACK;
    private WheelItemSelectedListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    /**
     * Drag distance in px not yet turned into a selection step, positive when the labels are
     * pulled down. During a drag it stays near the band, and release and setSelection reset it to
     * 0.
     */
    private float offsetY = 0;
    private float lastY;
    /**
     * Selection when the finger went down, so a drag that ends on the same label reports nothing.
     */
    private int selectionAtDown;

    public CycleWheelView(Context context) {
        super(context);
        init();
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CycleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 sp converted to px, so the labels follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        // Clamps the old selection into the new list. With 3 labels a selection of 7 becomes 2.
        // With none, min gives -1 and max lifts it to 0.
        selection = Math.max(0, Math.min(selection, this.labels.size() - 1));
        invalidate();
    }

    /**
     * Shows the label at position in the middle; a position outside the labels is ignored.
     */
    public void setSelection(int position) {
        if (position >= 0 && position < labels.size()) {
            selection = position;
            // Drops any leftover drag offset, so the chosen label sits exactly in the band.
            offsetY = 0;
            invalidate();
        }
    }

    public int getSelection() {
        return selection;
    }

    /**
     * The label in the middle, or "" when there are no labels.
     */
    public String getSelectLabel() {
        return labels.isEmpty() ? "" : labels.get(selection);
    }

    /**
     * Number of rows shown at once; the middle row (wheelSize / 2) is the selected one.
     */
    public void setWheelSize(int wheelSize) {
        // Keeps getItemHeight from dividing by zero. With an even size such as 4, the middle row
        // is index 2: two rows above it, one below.
        this.wheelSize = Math.max(1, wheelSize);
        requestLayout();
        invalidate();
    }

    public void setCycleEnable(boolean cycleEnable) {
        this.cycleEnable = cycleEnable;
        invalidate();
    }

    /**
     * Opacity factor per row away from the middle, e.g. 0.5 draws the next rows at half opacity.
     */
    public void setAlphaGradual(float alphaGradual) {
        this.alphaGradual = alphaGradual;
        invalidate();
    }

    /**
     * Lines of the given colour and height in px above and below the middle row.
     */
    public void setDivider(int color, int height) {
        this.dividerColor = color;
        this.dividerHeight = height;
        invalidate();
    }

    /**
     * Background colours of the other rows and of the middle row.
     */
    public void setSolid(int unselectedColor, int selectedColor) {
        this.unselectedSolid = unselectedColor;
        this.selectedSolid = selectedColor;
        invalidate();
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        invalidate();
    }

    public void setLabelSelectColor(int labelSelectColor) {
        this.labelSelectColor = labelSelectColor;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each row asks for 40 dp, so the default 5 rows request 200 dp. resolveSize keeps that
        // unless the parent's spec fixes or caps the height.
        int itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        int height = resolveSize(itemHeight * wheelSize, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float getItemHeight() {
        // Comes from the laid-out height, not the 40 dp request, so a fixed parent height
        // stretches or squeezes all rows evenly.
        return (float) getHeight() / wheelSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        // Integer division: with 5 rows in 200 px, the band spans 80 to 120 px.
        float bandTop = itemHeight * (wheelSize / 2);
        fillPaint.setColor(unselectedSolid);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        fillPaint.setColor(selectedSolid);
        canvas.drawRect(0, bandTop, getWidth(), bandTop + itemHeight, fillPaint);
        if (dividerHeight > 0) {
            fillPaint.setColor(dividerColor);
            // Both lines are drawn inside the band, along its top and bottom edges.
            canvas.drawRect(0, bandTop, getWidth(), bandTop + dividerHeight, fillPaint);
            canvas.drawRect(0, bandTop + itemHeight - dividerHeight, getWidth(), bandTop + itemHeight, fillPaint);
        }
        int count = labels.size();
        // With no labels only the backgrounds and dividers appear.
        if (count == 0) {
            return;
        }
        int half = wheelSize / 2;
        float bandCenter = bandTop + itemHeight / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline down by half of ascent plus descent (ascent is negative), so the
        // glyphs centre on the row rather than sit on it.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        // Goes one row past each edge so a label sliding in during a drag is already drawn. With 5
        // rows, k runs from -3 to 3.
        for (int k = -half - 1; k <= half + 1; k++) {
            int index = selection + k;
            if (cycleEnable) {
                // The double modulo also wraps negative indexes. With 10 labels, selection 0 and k
                // = -2, index -2 becomes 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Offset in px of this label's centre from the band centre, including the drag not yet
            // turned into a step.
            float distance = k * itemHeight + offsetY;
            float rows = Math.abs(distance) / itemHeight;
            // Only a label within half a row of the centre takes the selected colour. Alpha is
            // alphaGradual to the power of the rows away. With 0.7, one row away gives 178 of 255
            // and two rows give 124.
            textPaint.setColor(rows < 0.5f ? labelSelectColor : labelColor);
            textPaint.setAlpha((int) (255 * Math.pow(alphaGradual, rows)));
            canvas.drawText(labels.get(index), getWidth() / 2f, bandCenter + distance + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are left unconsumed, which also keeps move from taking a modulo of zero.
        if (labels.isEmpty()) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                selectionAtDown = selection;
                // Keeps a scrolling parent from taking over the vertical drag once it has started
                // on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier labels into the middle.
                while (offsetY > itemHeight / 2 && canMove(-1)) {
                    // Each pass moves one row and takes a row's height off offsetY. With 40 px
                    // rows, offsetY jumping to 104 steps three times and leaves -16, so the labels
                    // stay under the finger.
                    selection = move(-1);
                    offsetY -= itemHeight;
                }
                // The mirror case: dragging up brings later labels into the middle.
                while (offsetY < -itemHeight / 2 && canMove(1)) {
                    selection = move(1);
                    offsetY += itemHeight;
                }
                // At an end of a non-cycling list, any offset that would pull past the first or
                // last label is dropped. && binds tighter than ||.
                if (!canMove(-1) && offsetY > 0 || !canMove(1) && offsetY < 0) {
                    offsetY = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight into place without animation. The nearest label was already
                // chosen while dragging.
                offsetY = 0;
                invalidate();
                if (selection != selectionAtDown && listener != null) {
                    listener.onItemSelected(selection, labels.get(selection));
                }
                return true;
        }
        // Actions not listed, such as a second finger, get the default View handling.
        return super.onTouchEvent(event);
    }

    private boolean canMove(int step) {
        int next = selection + step;
        // With cycling every step is allowed. Otherwise the neighbour must be a valid index.
        return cycleEnable || (next >= 0 && next < labels.size());
    }

    private int move(int step) {
        int count = labels.size();
        // The same double modulo as onDraw. Callers check canMove first, so without cycling this
        // is just selection + step.
        return ((selection + step) % count + count) % count;
    }
}
