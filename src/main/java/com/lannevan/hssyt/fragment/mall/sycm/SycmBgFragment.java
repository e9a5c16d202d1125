/*
 * Fills six counter text views and a line chart from one SycmBgjlBean, which the presenter sycmP
 * delivers to getBgjlSuccess after each request. initData sets up the chart and creates sycmP, and
 * codeLogic uses sycmP right away, so initData must run first. Each of the two tab labels restyles
 * the tabs, sets selectedType and sends the same request again. The response handler reads
 * selectedType when the data arrives to choose between the day series and the month series.
 * mLabels and xAxis are shared between that handler and the axis label formatter it installs.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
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
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.mall.SycmBgjlBean;
import com.lannevan.hssyt.presenter.mall.SycmP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;

public class SycmBgFragment extends LazyFragment implements SycmP.BgjlFace{

    @BindView(R.id.tv_ljbgcs)
    TextView tv_ljbgcs;
    @BindView(R.id.tv_jnbgcs)
    TextView tv_jnbgcs;
    @BindView(R.id.tv_ssrbgcs)
    TextView tv_ssrbgcs;
    @BindView(R.id.tv_zrbgcs)
    TextView tv_zrbgcs;
    @BindView(R.id.tv_zrxjl)
    TextView tv_zrxjl;
    @BindView(R.id.tv_zrllcs)
    TextView tv_zrllcs;

    @BindView(R.id.tv_typeOne)
    TextView tv_typeOne;
    @BindView(R.id.vw_typeOne)
    View vw_typeOne;
    @BindView(R.id.tv_typeTwo)
    TextView tv_typeTwo;
    @BindView(R.id.vw_typeTwo)
    View vw_typeTwo;

    @BindView(R.id.mChart)
    CombinedChart mChart;
    private SycmP sycmP;
    /**
     * Any value other than 1 makes the response handler draw the month series.
     */
    private int selectedType = 1;//1:最近30天   2：最近月底走势
    /**
     * Holds the x-axis labels, indexed by chart x value. Each non-empty response replaces the
     * array before calling setData, and slot 0 stays blank for the padding point at x = 0.
     */
    private String[] mLabels = new String[]{""};

    /**
     * Kept from initChartData so each response can swap the label formatter and move the axis
     * maximum.
     */
    private XAxis xAxis;


    public static SycmBgFragment getInstance() {
        return new SycmBgFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_sycm_bg;
    }



    @Override
    protected void initData() {
        super.initData();

        initChartData();

        sycmP=new SycmP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Set before the first request, so an empty chart shows this text until a response
        // arrives.
        mChart.setNoDataText("暂无数据");
        sycmP.getSycmBgjlData();
    }

    @OnClick({R.id.tv_typeOne, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        // Both cases send the same request; only the selectedType value set here decides which
        // part of the response gets drawn.
        switch (view.getId()) {
            case R.id.tv_typeOne:
                setTabSelectData(tv_typeOne,tv_typeTwo,vw_typeOne,vw_typeTwo);
                selectedType=1;
                sycmP.getSycmBgjlData();
                break;
            case R.id.tv_typeTwo:
                setTabSelectData(tv_typeTwo,tv_typeOne,vw_typeTwo,vw_typeOne);
                selectedType=2;
                sycmP.getSycmBgjlData();
                break;
        }
    }

    /**
     * Runs once. Both y axes start at 0. The x axis starts at 0 with a step of 1, so each whole x
     * value matches one entry in mLabels. The legend sits below the chart, centred, in a
     * horizontal row that wraps.
     */
    private void initChartData() {
        mChart.getDescription().setEnabled(false);

        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0);

        xAxis = mChart.getXAxis();
        // BOTH_SIDED draws the x labels above and below the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
    }

    /**
     * Builds the single red cubic line with point values printed. It is plotted against the left
     * axis, whose minimum is 0.
     */
    private LineDataSet getLineDataSet(ArrayList<Entry> yVals,String title) {

        LineDataSet data = new LineDataSet(yVals, title);

        data.setColor(Color.rgb(221, 4, 4));
        data.setLineWidth(2.0f);
        data.setCircleColor(Color.rgb(221, 4, 4));
        data.setCircleRadius(5f);
        data.setFillColor(Color.rgb(221, 4, 4));
        data.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        data.setDrawValues(true);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.rgb(255, 0, 0));
        data.setAxisDependency(YAxis.AxisDependency.LEFT);

        return data;
    }

    /**
     * Marks tv1 and vw1 as the selected tab (bold, 14sp, indicator visible) and tv2 and vw2 as
     * unselected (normal, 13sp, indicator gone).
     */
    private void setTabSelectData(TextView tv1,TextView tv2,View vw1,View vw2) {
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv1.setTextSize(14f);
        tv2.setTextSize(13f);

        vw1.setVisibility(View.VISIBLE);
        vw2.setVisibility(View.GONE);
    }

    /**
     * A null bean leaves the whole screen unchanged. Otherwise the counters are filled first.
     * Then, for the series picked by selectedType, a null or empty list shows a makeText message,
     * clears the chart and sets its placeholder text, and a non-empty list replaces the chart
     * data.
     */
    @Override
    public void getBgjlSuccess(SycmBgjlBean sycmBean) {
        if (sycmBean!=null){
            // Each int is turned into text by concatenating it with an empty string.
            tv_ljbgcs.setText(DataFlageUtil.getIntValue(sycmBean.getTotalNumber())+"");
            tv_jnbgcs.setText(DataFlageUtil.getIntValue(sycmBean.getYearNumber())+"");
            tv_ssrbgcs.setText(DataFlageUtil.getIntValue(sycmBean.getMonthNumber())+"");
            tv_zrbgcs.setText(DataFlageUtil.getIntValue(sycmBean.getPeopleNumber())+"");
            tv_zrllcs.setText(DataFlageUtil.getIntValue(sycmBean.getYesterdayNumber())+"");
            // getLift is shown as it comes, with a leading minus sign and without going through
            // getIntValue.
            tv_zrxjl.setText("-"+sycmBean.getLift());

            if (1==selectedType){
                if (sycmBean.getDayData()!=null){
                    if (sycmBean.getDayData().size()>0){
                        LineData data = new LineData();
                        ArrayList<Entry> yVals1 = new ArrayList<>();
                        // One extra slot holds the padding point. For example, 30 daily items give
                        // 31 labels and x values 0 to 30.
                        mLabels = new String[sycmBean.getDayData().size()+1];

                        // The padding point sits at x = 0 with y = 0 and a blank label, so the
                        // first real item plots at x = 1 instead of on the y axis.
                        yVals1.add(new Entry(0, 0f));
                        mLabels[0]="";
                        for (int index = 0; index < sycmBean.getDayData().size(); index++) {
                            int x=index+1;
                            yVals1.add(new Entry(x, (float) DataFlageUtil.getIntValue(sycmBean.getDayData().get(index).getNumber())));
                            mLabels[x]=DataFlageUtil.getStringValue(sycmBean.getDayData().get(index).getData());
                        }

                        data.addDataSet(getLineDataSet(yVals1,"近30日数据"));

                        CombinedData combinedData = new CombinedData();
                        combinedData.setData(data);
                        // The value is cast to int and taken modulo the array length. With 4
                        // labels, 2.0 gives mLabels[2] and 4.0 wraps to mLabels[0], the blank
                        // label. The field is read when the axis is drawn, so the newest labels
                        // apply.
                        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                return mLabels[((int)value) % mLabels.length];
                            }
                        });
                        // Adds a quarter step past the last x so the last point and its value text
                        // stay off the edge. For example, 30 items give a maximum of 30.25.
                        xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);

                        mChart.setData(combinedData);
                        mChart.invalidate();
                    }else {
                        // The no-data text only appears while the chart holds no data, so an
                        // earlier series is cleared first.
                        makeText("暂无近30日数据");
                        mChart.clear();
                        mChart.setNoDataText("暂无近30日数据");
                        mChart.invalidate();
                    }
                }else {
                    makeText("暂无近30日数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无近30日数据");
                    mChart.invalidate();
                }
            }else {
                if (sycmBean.getMonthData()!=null){
                    if (sycmBean.getMonthData().size()>0){
                        LineData data = new LineData();
                        ArrayList<Entry> yVals1 = new ArrayList<>();
                        // Same layout as the day branch: the padding point is at x = 0 and month
                        // item i is at x = i + 1.
                        mLabels = new String[sycmBean.getMonthData().size()+1];

                        yVals1.add(new Entry(0, 0f));
                        mLabels[0]="";
                        for (int index = 0; index < sycmBean.getMonthData().size(); index++) {
                            int x=index+1;
                            yVals1.add(new Entry(x, (float) DataFlageUtil.getIntValue(sycmBean.getMonthData().get(index).getNumber())));
                            mLabels[x]=DataFlageUtil.getStringValue(sycmBean.getMonthData().get(index).getData());
                        }

                        data.addDataSet(getLineDataSet(yVals1,"月底走势数据"));

                        CombinedData combinedData = new CombinedData();
                        combinedData.setData(data);

                        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                String label = mLabels[((int)value) % mLabels.length];
                                return mLabels[((int)value) % mLabels.length];
                            }
                        });
                        // For example, 12 month items give an axis maximum of 12.25.
                        xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);

                        mChart.setData(combinedData);
                        mChart.invalidate();
                    }else {
                        makeText("暂无月底走势数据");
                        mChart.clear();
                        mChart.setNoDataText("暂无月底走势数据");
                        mChart.invalidate();
                    }
                }else {
                    makeText("暂无月底走势数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无月底走势数据");
                    mChart.invalidate();
                }
            }

        }
    }
}
