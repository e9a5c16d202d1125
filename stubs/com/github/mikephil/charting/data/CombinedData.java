// Stand-in for MPAndroidChart's (com.github.mikephil.charting) CombinedData; it holds line data,
// the only kind the callers combine.
package com.github.mikephil.charting.data;

public class CombinedData {

    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    /** Largest x over all points, 0 when there are none. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        if (lineData != null) {
            for (LineDataSet set : lineData.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    max = Math.max(max, e.getX());
                }
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
