/*
 * Extends the sliding tab bar so its indicator can be drawn as a linear gradient.
 * setIndicatorColors stores the colours and makes the base indicator transparent, and
 * onPageScrolled records the scroll fraction. After the base drawing, onDraw places a rect over
 * the current tab, moved toward the next tab by that fraction. It fills the rect with a single
 * colour or with a gradient along its width or height.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.hssyt.widget.SlidingTabLayout;

/**
 * 标签栏 whose indicator can be a colour gradient (setIndicatorColors); otherwise the same as
 * widget.SlidingTabLayout.
 */
public class CustomTabLayout extends SlidingTabLayout {

    private int[] indicatorColors;
    private boolean vertical;
    /**
     * Fraction from 0 to 1 of the way from the current page to the next, taken from the last
     * onPageScrolled; onDraw uses it to interpolate the indicator's edges.
     */
    private float positionOffset;
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Paints the indicator with these colours blended left to right, or top to bottom when
     * vertical is true. The base class's solid indicator is made transparent and the gradient is
     * drawn in its place, following the pager while it scrolls.
     */
    public void setIndicatorColors(int[] colors, boolean vertical) {
        this.indicatorColors = colors;
        this.vertical = vertical;
        setIndicatorColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.positionOffset = positionOffset;
        // Stored before calling super so that any redraw it triggers already uses the new
        // fraction.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without colours, tabs or a positive indicator height there is nothing to add to the base
        // class's drawing.
        if (indicatorColors == null || indicatorColors.length == 0 || getTabCount() <= 0 || getIndicatorHeight() <= 0) {
            return;
        }
        int current = getCurrentTab();
        // The title view's parent is the tab's own view, so left and right are relative to that
        // view's container.
        View tab = (View) getTitleView(current).getParent();
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between two pages the indicator slides toward the next tab.
        if (positionOffset > 0 && current < getTabCount() - 1) {
            View next = (View) getTitleView(current + 1).getParent();
            // E.g. the current tab spans 0..100, the next one 100..250, and the offset is 0.4:
            // left = 0 + 0.4 × 100 = 40 and right = 100 + 0.4 × 150 = 160.
            left += positionOffset * (next.getLeft() - left);
            right += positionOffset * (next.getRight() - right);
        }
        // A width of zero or more gives a fixed-width indicator centred on the span, e.g. span
        // 40..160 with width 60 gives 70..130; a negative width keeps the full span.
        if (getIndicatorWidth() >= 0) {
            float center = (left + right) / 2;
            left = center - getIndicatorWidth() / 2;
            right = center + getIndicatorWidth() / 2;
        }
        float bottom = getHeight() - getIndicatorMarginBottom();
        // Left padding and the horizontal margins shift the rect sideways, and the bottom margin
        // lifts it off the view's bottom edge.
        indicatorRect.set(getPaddingLeft() + getIndicatorMarginLeft() + left, bottom - getIndicatorHeight(),
                getPaddingLeft() + right - getIndicatorMarginRight(), bottom);
        // LinearGradient needs at least two colours, so a single colour is painted as a solid
        // fill.
        if (indicatorColors.length == 1) {
            gradientPaint.setShader(null);
            gradientPaint.setColor(indicatorColors[0]);
        } else if (vertical) {
            // The shader is rebuilt on every draw because the rect moves; CLAMP holds the end
            // colours beyond its span.
            gradientPaint.setShader(new LinearGradient(indicatorRect.left, indicatorRect.top, indicatorRect.left,
                    indicatorRect.bottom, indicatorColors, null, Shader.TileMode.CLAMP));
        } else {
            gradientPaint.setShader(new LinearGradient(indicatorRect.left, indicatorRect.top, indicatorRect.right,
                    indicatorRect.top, indicatorColors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(indicatorRect, getIndicatorCornerRadius(), getIndicatorCornerRadius(), gradientPaint);
    }
}
