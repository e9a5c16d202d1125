// Stand-in for MPAndroidChart's (com.github.mikephil.charting) CombinedChart: keeps its data and
// axes and draws the lines, axis labels, values and legend on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart's chart, this stub draws only the line data, never draws the description,
 * and overrides no touch handling, so nothing zooms, drags or highlights.
 */
public class CombinedChart extends View {

    private static final int Y_LABEL_COUNT = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private CombinedData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground = true;
    // Bar settings are kept, though only lines are ever drawn.
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    private float dp(float v) {
        return v * density;
    }

    private List<LineDataSet> dataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (data != null && data.getLineData() != null) {
            for (LineDataSet set : data.getLineData().getDataSets()) {
                if (!set.getEntries().isEmpty()) sets.add(set);
            }
        }
        return sets;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LineDataSet> sets = dataSets();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        if (sets.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Ranges: data bounds, replaced by the axis limits where they are set.
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        float xMin = xAxis.getAxisMinimum(dxMin);
        float xMax = xAxis.getAxisMaximum(dxMax);
        if (xMax <= xMin) xMax = xMin + 1;
        // Every set is scaled to the left axis, whatever its axis dependency, and the y maximum
        // ignores setAxisMaximum with only the top padded by a tenth: data 0..100 with minimum 0
        // gives 0..110. MPAndroidChart honours a set maximum and by default pads the bottom too.
        float yMin = axisLeft.getAxisMinimum(dyMin);
        float yMax = dyMax + (dyMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1;

        // Plot area, leaving room for labels on every side and the legend at the bottom.
        float textH = dp(10);
        float left = getPaddingLeft() + dp(40);
        float right = getWidth() - getPaddingRight() - dp(40);
        float top = getPaddingTop() + textH * 2;
        float bottom = getHeight() - getPaddingBottom() - textH * 2 - (legend.isDrawInsideEnabled() ? 0 : textH * 2);
        if (right <= left || bottom <= top) return;

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // Y labels and horizontal grid lines.
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            // Six labels split the range evenly, so 0..110 gives 0, 22, 44, 66, 88, 110, where
            // MPAndroidChart rounds the step to a readable interval.
            float v = yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
            float y = bottom - (bottom - top) * i / (Y_LABEL_COUNT - 1);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getFormattedLabel(v), left - dp(4), y + textH / 3, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            // The right axis repeats the left axis's values through its own formatter instead of
            // keeping a range of its own as in MPAndroidChart.
            canvas.drawText(axisRight.getFormattedLabel(v), right + dp(4), y + textH / 3, paint);
            if (axisLeft.isDrawGridLinesEnabled() || axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
        }

        // X labels on the whole steps of the granularity (or about six steps without one).
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / 6;
        float first = (float) Math.ceil(xMin / step) * step;
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = first; v <= xMax + step * 0.001f; v += step) {
            float x = left + (right - left) * (v - xMin) / (xMax - xMin);
            String label = xAxis.getFormattedLabel(v);
            paint.setColor(Color.GRAY);
            canvas.drawText(label, x, bottom + textH * 1.5f, paint);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, top - textH / 2, paint);
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(right, top, right, bottom, paint);

        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            float[] px = new float[entries.size()];
            float[] py = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                px[i] = left + (right - left) * (entries.get(i).getX() - xMin) / (xMax - xMin);
                py[i] = bottom - (bottom - top) * (entries.get(i).getY() - yMin) / (yMax - yMin);
            }
            Path path = new Path();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < px.length; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points sit at the horizontal midpoint of each segment, not at the
                    // library's cubic-intensity offsets taken from neighbouring points.
                    float midX = (px[i - 1] + px[i]) / 2;
                    path.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.save();
            canvas.clipRect(left, top - dp(set.getCircleRadius()), right, bottom);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < px.length; i++) {
                canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), paint);
            }
            canvas.restore();
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < px.length; i++) {
                    canvas.drawText(new java.text.DecimalFormat("#0.##").format(entries.get(i).getY()),
                            px[i], py[i] - dp(set.getCircleRadius()) - dp(2), paint);
                }
                paint.setTextSize(textH);
            }
        }

        drawLegend(canvas, sets, textH);
    }

    /** Colour box and label for each set, centred in rows along the bottom. */
    private void drawLegend(Canvas canvas, List<LineDataSet> sets, float textH) {
        float box = textH * 0.8f;
        float gap = dp(8);
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<List<LineDataSet>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<LineDataSet> row = new ArrayList<>();
        float rowWidth = 0;
        for (LineDataSet set : sets) {
            float w = box + dp(4) + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + gap;
            if (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + w > maxWidth) {
                rows.add(row);
                widths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(set);
            rowWidth += w;
        }
        rows.add(row);
        widths.add(rowWidth);
        float y = getHeight() - getPaddingBottom() - textH * 0.5f - (rows.size() - 1) * textH * 1.5f;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int r = 0; r < rows.size(); r++) {
            float x = getPaddingLeft() + (maxWidth - widths.get(r)) / 2;
            for (LineDataSet set : rows.get(r)) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + dp(4);
                paint.setColor(Color.DKGRAY);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + gap;
            }
            y += textH * 1.5f;
        }
    }
}
