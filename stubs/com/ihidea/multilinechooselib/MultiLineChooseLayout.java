// Stand-in for MultiLineChooseLayout (com.ihidea.multilinechooselib): the given texts as tags in
// wrapping rows; tapping one makes it the single selected tag and reports it.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class MultiLineChooseLayout extends ViewGroup {

    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }

    private static final int SELECTED_COLOR = Color.rgb(221, 4, 4);
    private static final int NORMAL_COLOR = Color.rgb(102, 102, 102);

    private final float density;
    private onItemClickListener listener;
    private int selectedIndex = -1;

    public MultiLineChooseLayout(Context context) {
        this(context, null);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setList(List<String> list) {
        removeAllViews();
        selectedIndex = -1;
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final String text = list.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(text);
            tag.setGravity(Gravity.CENTER);
            int h = (int) (12 * density), v = (int) (5 * density);
            tag.setPadding(h, v, h, v);
            tag.setOnClickListener(view -> {
                selectedIndex = position;
                refreshTags();
                if (listener != null) listener.onItemClick(position, text);
            });
            addView(tag);
        }
        refreshTags();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private void refreshTags() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            bg.setStroke(Math.max(1, (int) density), selected ? SELECTED_COLOR : NORMAL_COLOR);
            bg.setColor(selected ? SELECTED_COLOR : Color.WHITE);
            tag.setBackground(bg);
            tag.setTextColor(selected ? Color.WHITE : NORMAL_COLOR);
            tag.setSelected(selected);
        }
    }

    private int gap() {
        return (int) (8 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLine = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth() + gap();
            if (lineWidth > 0 && lineWidth + cw > maxLine) {
                width = Math.max(width, lineWidth);
                height += lineHeight + gap();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap();
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + child.getMeasuredHeight());
            x += cw + gap();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
