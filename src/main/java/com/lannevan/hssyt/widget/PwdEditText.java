package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 密码输入框: a row of equal boxes, one per digit, with a dot in each filled box. The digits are
 * never drawn. Defaults: 6 boxes, a 1 dp #CCCCCC outline and dividers, #333333 dots 12 dp wide.
 */
public class PwdEditText extends AppCompatEditText {

    private int pwdLength = 6;
    private float dotRadius;
    private boolean drawBorder = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        dotRadius = 6 * density;
        setBackground(null);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
    }

    /**
     * @param bgResId         box background drawable; it replaces the default outline
     * @param pwdLength       number of boxes, also the longest input
     * @param splitLineWidth  divider width in dp
     * @param splitLineColor  divider colour resource
     * @param pwdColor        dot colour resource
     * @param pwdSize         dot width in dp
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        float density = getResources().getDisplayMetrics().density;
        setBackgroundResource(bgResId);
        drawBorder = false;
        this.pwdLength = pwdLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        linePaint.setStrokeWidth(splitLineWidth * density);
        linePaint.setColor(ContextCompat.getColor(getContext(), splitLineColor));
        dotPaint.setColor(ContextCompat.getColor(getContext(), pwdColor));
        dotRadius = pwdSize * density / 2;
        invalidate();
    }

    public String getPwdText() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Input always goes on at the end.
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float boxWidth = width / pwdLength;
        if (drawBorder) {
            float half = linePaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, width - half, height - half, linePaint);
        }
        for (int i = 1; i < pwdLength; i++) {
            canvas.drawLine(boxWidth * i, 0, boxWidth * i, height, linePaint);
        }
        int filled = getPwdText().length();
        for (int i = 0; i < filled && i < pwdLength; i++) {
            canvas.drawCircle(boxWidth * i + boxWidth / 2, height / 2, dotRadius, dotPaint);
        }
    }
}
