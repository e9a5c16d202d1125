/*
 * Shows a summary screen with a total and four count-and-percentage rows, plus a line chart of
 * amounts for a chosen month and status filter. initData styles the chart and creates the
 * presenter, then codeLogic asks the presenter for the summary and for the list for the current
 * month. Tab taps and the month picker change statusStr or timeStr and ask for the list again. The
 * presenter answers through getSrfxtjSuccess, which fills the text views and progress bars, and
 * through getSrfxtjListSuccess, which rebuilds the chart or clears it when nothing usable comes
 * back.
 */
package com.lannevan.hssyt.ui.mine;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.SrfxtjBean;
import com.lannevan.hssyt.bean.mine.SrfxtjListBean;
import com.lannevan.hssyt.presenter.mine.SrfxtjP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SrfxtjUI extends SuperActivity implements SrfxtjP.Face{

    /**
     * Created in initData; codeLogic, the tab handler and the month picker all call it, so it must
     * be set before any of them run.
     */
    private SrfxtjP srfxtjP;

    /**
     * Month sent with every list request; it is empty until codeLogic fills it with the current
     * month in yyyy-MM form, and the picker later replaces it.
     */
    private String timeStr = "";
    /**
     * Filter value sent with every list request; each tab sets it to a value from "1" to "4", and
     * "1" is used before any tab is tapped.
     */
    private String statusStr = "1";
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.tv_typeOne)
    TextView tv_typeOne;
    @BindView(R.id.vw_typeOne)
    View vw_typeOne;
    @BindView(R.id.tv_typeTwo)
    TextView tv_typeTwo;
    @BindView(R.id.vw_typeTwo)
    View vw_typeTwo;
    @BindView(R.id.tv_typeThree)
    TextView tv_typeThree;
    @BindView(R.id.vw_typeThree)
    View vw_typeThree;
    @BindView(R.id.tv_typeFour)
    TextView tv_typeFour;
    @BindView(R.id.vw_typeFour)
    View vw_typeFour;
    @BindView(R.id.mChart)
    CombinedChart mChart;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_ddxz)
    TextView tv_ddxz;
    @BindView(R.id.pb_ddxz)
    ProgressBar pb_ddxz;
    @BindView(R.id.tv_dddqr)
    TextView tv_dddqr;
    @BindView(R.id.pb_dddqr)
    ProgressBar pb_dddqr;
    @BindView(R.id.tv_ddyzf)
    TextView tv_ddyzf;
    @BindView(R.id.pb_ddyzf)
    ProgressBar pb_ddyzf;
    @BindView(R.id.tv_ddtkz)
    TextView tv_ddtkz;
    @BindView(R.id.pb_ddtkz)
    ProgressBar pb_ddtkz;
    /**
     * X-axis labels read by the formatter installed in getSrfxtjListSuccess; slot 0 is a blank
     * label for the placeholder point, and each new load replaces the whole array.
     */
    private String[] mLabels = {""};
    /**
     * Cached by initChartData so getSrfxtjListSuccess can set formatters and the x maximum; yAxis
     * is the left axis, which is the axis the line set depends on.
     */
    private XAxis xAxis;
    private YAxis yAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_srfxtj;
    }

    @Override
    protected void initData() {
        super.initData();
        // The chart is styled and its axes cached here, ahead of codeLogic's first requests,
        // because getSrfxtjListSuccess dereferences xAxis and yAxis.
        initChartData();
        srfxtjP = new SrfxtjP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("收入分析");
        setGotoBtn("月份选择");

        // The summary is requested only here, while the list request below is repeated whenever
        // the month or the tab changes.
        srfxtjP.getSrfxtjData();
        mChart.setNoDataText("暂无数据");
        // Defaults the month to the current one in yyyy-MM form; it is shown on the goto button
        // and sent with the default status.
        timeStr = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));
        tv_goto.setText(timeStr);
        srfxtjP.getSrfxtjList(statusStr,timeStr);
    }

    @Override
    protected void gotoClick() {
        // The picker's callback updates the label and timeStr, then reloads the list with the
        // unchanged statusStr.
        TimePickerUtil.getMonthBetween(activity, "年月选择", tv_goto, new TimePickerUtil.TimeBack() {
            @Override
            public void getSelectTime(String timeStrr) {
                tv_goto.setText(timeStrr);
                timeStr = timeStrr;
                srfxtjP.getSrfxtjList(statusStr, timeStr);
            }
        });
    }

    /**
     * Each tab styles itself as selected, sets statusStr to its own value, and reloads the list
     * for the current month; the summary is not requested again.
     */
    @OnClick({R.id.tv_typeFour, R.id.tv_typeOne, R.id.tv_typeThree, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeFour:
                setTabSelectData(tv_typeFour, tv_typeOne, tv_typeTwo, tv_typeThree, vw_typeFour, vw_typeOne, vw_typeTwo, vw_typeThree);
                statusStr = "4";
                srfxtjP.getSrfxtjList(statusStr, timeStr);
                break;
            case R.id.tv_typeOne:
                setTabSelectData(tv_typeOne, tv_typeTwo, tv_typeThree, tv_typeFour, vw_typeOne, vw_typeTwo, vw_typeThree, vw_typeFour);
                statusStr = "1";
                srfxtjP.getSrfxtjList(statusStr, timeStr);
                break;
            case R.id.tv_typeThree:
                setTabSelectData(tv_typeThree, tv_typeOne, tv_typeTwo, tv_typeFour, vw_typeThree, vw_typeOne, vw_typeTwo, vw_typeFour);
                statusStr = "3";
                srfxtjP.getSrfxtjList(statusStr, timeStr);
                break;
            case R.id.tv_typeTwo:
                setTabSelectData(tv_typeTwo, tv_typeOne, tv_typeThree, tv_typeFour, vw_typeTwo, vw_typeOne, vw_typeThree, vw_typeFour);
                statusStr = "2";
                srfxtjP.getSrfxtjList(statusStr, timeStr);
                break;
        }
    }

    /**
     * The first TextView and the first line view form the selected tab, set bold at 14sp with the
     * line visible, and the other three become normal at 13sp with their lines GONE. Callers must
     * pass the text views and line views in matching order.
     */
    private void setTabSelectData(TextView selectView,TextView noSelectView1,TextView noSelectView2,TextView noSelectView3
            ,View selectLineView,View noSelectLineView1,View noSelectLineView2,View noSelectLineView3){
        selectView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        noSelectView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        noSelectView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        noSelectView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        selectView.setTextSize(14);
        noSelectView1.setTextSize(13);
        noSelectView2.setTextSize(13);
        noSelectView3.setTextSize(13);
        selectLineView.setVisibility(View.VISIBLE);
        noSelectLineView1.setVisibility(View.GONE);
        noSelectLineView2.setVisibility(View.GONE);
        noSelectLineView3.setVisibility(View.GONE);
    }

    /**
     * Both Y axes start at 0, and X starts at 0 with a granularity of 1, so axis labels fall on
     * the whole-number x positions that getSrfxtjListSuccess gives to the points.
     */
    private void initChartData() {
        mChart.getDescription().setEnabled(false);
        //总背景颜色
        mChart.setBackgroundColor(Color.WHITE);
        //设置背景网格
        mChart.setDrawGridBackground(false);
        //是否绘制bar阴影
        mChart.setDrawBarShadow(false);
        //是否高亮整个bar
        mChart.setHighlightFullBarEnabled(false);

        // The legend sits below the chart, centered and horizontal, and wraps when its entries do
        // not fit on one line.
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        xAxis = mChart.getXAxis();
        // Same object as leftAxis above; it is kept for the y formatter that is set when data
        // arrives.
        yAxis = mChart.getAxisLeft();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
    }

    /**
     * Builds the single red, smoothed line with value labels drawn over each point. It is bound to
     * the left axis, so it scales against leftAxis and uses its two-decimal formatter.
     */
    private LineDataSet getLineDataSet(ArrayList<Entry> yValues, String label) {
        LineDataSet set = new LineDataSet(yValues, label);
        set.setColor(Color.rgb(221, 4, 4));
        //线宽
        set.setLineWidth(2f);
        set.setCircleColor(Color.rgb(221, 4, 4));
        set.setCircleRadius(5f);
        //填充颜色
        set.setFillColor(Color.rgb(221, 4, 4));
        //设置平滑属性
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //是否绘制数值
        set.setDrawValues(true);
        set.setValueTextSize(11f);
        set.setValueTextColor(Color.rgb(255, 0, 0));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }

    @Override
    public void getSrfxtjSuccess(SrfxtjBean info) {
        // A null result leaves all summary views unchanged.
        if (info != null){
            tv_ddzt.setText("共"+info.getSize()+"笔");

            // Percent text such as "12.5%" loses its % sign and parses to 12.5, then Math.ceil
            // turns it into a progress of 13. An empty or non-numeric string makes Double.valueOf
            // throw NumberFormatException. The three rows below repeat the same steps.
            double ddxzCount = Double.valueOf(info.getWaitModifyPce().replace("%",""));
            tv_ddxz.setText(info.getWaitModify()+"("+info.getWaitModifyPce()+")");
            pb_ddxz.setProgress((int)Math.ceil(ddxzCount));

            double dddqrCount = Double.valueOf(info.getWaitPickPce().replace("%",""));
            tv_dddqr.setText(info.getWaitPick()+"("+info.getWaitPickPce()+")");
            pb_dddqr.setProgress((int)Math.ceil(dddqrCount));

            double ddyzfCount = Double.valueOf(info.getWaitDeliverPce().replace("%",""));
            tv_ddyzf.setText(info.getWaitDeliver()+"("+info.getWaitDeliverPce()+")");
            pb_ddyzf.setProgress((int)Math.ceil(ddyzfCount));

            double ddtkzCount = Double.valueOf(info.getRefundingPce().replace("%",""));
            tv_ddtkz.setText(info.getRefunding()+"("+info.getRefundingPce()+")");
            pb_ddtkz.setProgress((int)Math.ceil(ddtkzCount));
        }
    }

    @Override
    public void getSrfxtjListSuccess(SrfxtjListBean info) {
        if (info != null){
            if (info.getMonthData() != null ){
                if (info.getMonthData().size() > 0){
                    LineData d = new LineData();

                    ArrayList<Entry> entries = new ArrayList<>();
                    // A placeholder point (0,0) with a blank label comes first, so month i lands
                    // at x = i+1 and mLabels needs size()+1 slots.
                    mLabels = new String[info.getMonthData().size()+1];
                    entries.add(new Entry(0,0));
                    mLabels[0] = "";

                    // Example: amounts "10", "" and "5.5" give entries (0,0), (1,10), (2,0) and
                    // (3,5.5). The empty one becomes 0 through the check below, while non-numeric
                    // text makes Float.valueOf throw.
                    for (int i=0;i<info.getMonthData().size();i++) {
                        String doubleStr = info.getMonthData().get(i).getAmount();
                        if (TextUtils.isEmpty(doubleStr)){
                            doubleStr = "0";
                        }
                        float amount = Float.valueOf(doubleStr);
                        entries.add(new Entry(i+1, amount));
                        mLabels[i+1] = DataFlageUtil.getStringValue(info.getMonthData().get(i).getDate());
                    }

                    d.addDataSet(getLineDataSet(entries, "收入分析统计数据"));

                    CombinedData data = new CombinedData();
                    data.setData(d);
                    // The formatter reads the mLabels field when the axis is drawn. The cast
                    // truncates the value and the modulo keeps the index in range, so with four
                    // labels x=3 shows mLabels[3].
                    xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            return mLabels[(int) value % mLabels.length];
                        }
                    });
                    // Adds a quarter unit after the last point, so with entries up to x=3 the axis
                    // ends at 3.25 and the last point does not sit on the edge.
                    xAxis.setAxisMaximum(data.getXMax() + 0.25f);
                    // Left-axis values are shown with two decimals, so 5.5 shows as "5.50" and 0
                    // as "0.00".
                    yAxis.setValueFormatter(new IndexAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            return  "" + new DecimalFormat("#0.00").format(value);
                        }
                    });
                    // The CombinedData holds only the line data; invalidate forces the chart to
                    // redraw with it.
                    mChart.setData(data);
                    mChart.invalidate();
                }else {
                    // With no month data, a message is shown and the chart is cleared and redrawn
                    // with its empty text. The other two branches do the same.
                    makeText("暂无收入分析统计数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无收入分析统计数据");
                    mChart.invalidate();
                }
            }else {
                // Reached when the result carries no month list at all.
                makeText("暂无收入分析统计数据");
                mChart.clear();
                mChart.setNoDataText("暂无收入分析统计数据");
                mChart.invalidate();
            }
        }else {
            // Reached when the presenter passes a null result.
            makeText("暂无收入分析统计数据");
            mChart.clear();
            mChart.setNoDataText("暂无收入分析统计数据");
            mChart.invalidate();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and closes the screen through activityFinish; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
