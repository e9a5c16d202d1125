// Stand-in for MPAndroidChart's (com.github.mikephil.charting) AxisBase: range, step, grid and
// label formatting shared by the x and y axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase {

    private Float axisMinimum;
    private Float axisMaximum;
    private float granularity;
    private boolean drawGridLines = true;
    private IndexAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The set minimum, or {@code fallback} when none was set. */
    public float getAxisMinimum(float fallback) {
        return axisMinimum != null ? axisMinimum : fallback;
    }

    /** The set maximum, or {@code fallback} when none was set. */
    public float getAxisMaximum(float fallback) {
        return axisMaximum != null ? axisMaximum : fallback;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** Label for a value: the formatter's text, or the number with up to two decimals. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new java.text.DecimalFormat("#0.##").format(value);
    }
}
