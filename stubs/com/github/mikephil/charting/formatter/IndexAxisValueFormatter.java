// Stand-in for MPAndroidChart's (com.github.mikephil.charting) IndexAxisValueFormatter: turns an
// axis value into its label text; callers override getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class IndexAxisValueFormatter {

    /** Without labels of its own, the value is shown as its whole index. */
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(Math.round(value));
    }
}
