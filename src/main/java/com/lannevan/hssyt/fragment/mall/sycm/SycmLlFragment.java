/*
 * Shows the shop's visitor traffic as five summary values and one line chart, which plots either
 * the day series or the month series of the same response, chosen by two tabs. initData styles the
 * chart and creates the SycmP presenter with this fragment as its callback, and codeLogic then
 * asks it for data, so codeLogic depends on initData having run first. Each tab click restyles the
 * tabs, sets selectedType and requests again. getLljlSuccess reads selectedType when the answer
 * arrives to pick the series, and rebuilds mLabels, which the x-axis formatter reads each time the
 * chart draws.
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
import com.lannevan.hssyt.bean.mall.SycmLljlBean;
import com.lannevan.hssyt.presenter.mall.SycmP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;

/**
 * Class: 商业参谋 流量
 */

public class SycmLlFragment extends LazyFragment implements SycmP.LljlFace{
    @BindView(R.id.tv_ljzxrs)
    TextView tv_ljzxrs;//累计人数
    @BindView(R.id.tv_ssrllcs)
    TextView tv_ssrllcs;//月浏览次数
    @BindView(R.id.tv_jnllcs)
    TextView tv_jnllcs;//年浏览次数
    @BindView(R.id.tv_zrllcs)
    TextView  tv_zrllcs;//昨日浏览次数
    @BindView(R.id.tv_bgllcs)
    TextView tv_bgllcs;//浏览次数变化
    @BindView(R.id.tv_typeOne)
    TextView tv_typeOne;
    @BindView(R.id.vw_typeOne)
    View vw_typeOne;
    @BindView(R.id.tv_typeTwo)
    TextView tv_typeTwo;
    @BindView(R.id.vw_typeTwo)
    View vw_typeTwo;
    /**
     * Null until initData runs; codeLogic and both tab clicks call it, so neither may run before
     * initData.
     */
    private SycmP sycmP;
    @BindView(R.id.mChart)
    CombinedChart mChart;
    /**
     * Kept so that each response can replace the label formatter and the axis maximum on the same
     * axis object that initChartData styled.
     */
    private XAxis xAxis;                //X轴 自定义全局变量
    /**
     * 1 plots getDayData and any other value plots getMonthData. It starts at 1 to match the first
     * tab, and each click sets it before the new request, so the response is plotted for the tab
     * clicked last.
     */
    private int selectedType = 1;//选择的类型 用于展示对应的数据


    public static SycmLlFragment getInstance() {
        return new SycmLlFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_sycm_ll;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads mChart, so the views must already be bound when initData runs.
        initChartData();
        sycmP = new SycmP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mChart.setNoDataText("暂无数据");
        // The fragment implements SycmP.LljlFace, and its getLljlSuccess fills the numbers and
        // draws the chart for the current selectedType.
        sycmP.getSycmLljlData();
    }

    @OnClick({R.id.tv_typeOne, R.id.tv_typeTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_typeOne:
                // The first text and line passed are shown as selected and the second pair as
                // unselected.
                setTabSelectData(tv_typeOne,tv_typeTwo,vw_typeOne,vw_typeTwo);
                // The whole bean is requested again, not only the chart series, and the summary
                // values are rewritten too.
                selectedType = 1;
                sycmP.getSycmLljlData();
                break;
            case R.id.tv_typeTwo:
                setTabSelectData(tv_typeTwo,tv_typeOne,vw_typeTwo,vw_typeOne);
                selectedType = 2;
                sycmP.getSycmLljlData();
                break;
        }
    }

    /**
     * X-axis labels indexed by entry x. Each non-empty response rebuilds it with one more slot
     * than the series, and slot 0 stays blank for the padding point at x = 0. Its length is never
     * below 1, so the modulo in the formatter cannot divide by zero.
     */
    private String[] mLabels = new String[]{""};

    //初始化折线图表
    private void initChartData() {
        //隐藏描述
        mChart.getDescription().setEnabled(false);

        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);

        //设置图例样式
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        //设置右侧Y轴坐标样式
        YAxis rightAxis = mChart.getAxisRight();
        // Both Y axes start at 0, matching the (0,0) point that each series begins with.
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        //设置左侧Y轴坐标样式
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        //设置X轴坐标样式，重点，坐标始终停在折点上
        xAxis = mChart.getXAxis();
        // Labels are drawn on both the top and the bottom. A minimum of 0 puts the padding point
        // at the left edge, and a granularity of 1 keeps labels on whole indices, so each label
        // lines up with a point and its mLabels slot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
    }

    //初始化折线数据集
    private LineDataSet getLineDataSet(ArrayList<Entry> entries, String addStr) {
        // Every series gets the same red line, dots and value text, a smoothed cubic curve, and
        // the left axis, whose minimum is 0.
        LineDataSet dataSet = new LineDataSet(entries, addStr);  //设置折线数据集,第一个参数传的是所用的数据，第二个是给折线取名字
        dataSet.setColor(Color.rgb(221, 4, 4));                   //设置折线的颜色
        dataSet.setLineWidth(2f);                                   //设置折线宽度
        dataSet.setCircleColor(Color.rgb(221, 4, 4));             //设置描点的颜色
        dataSet.setCircleRadius(5f);                                //设置描点的半径
        dataSet.setFillColor(Color.rgb(221, 4, 4));               //折线以下填充颜色
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);           //设置折线的Mode
        dataSet.setDrawValues(true);                                //是否在折线上显示文字
        dataSet.setValueTextSize(11f);                              //显示文字大小
        dataSet.setValueTextColor(Color.rgb(255, 0, 0));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return dataSet;
    }

    /**
     * 选中
     */
    private void setTabSelectData(TextView texView1,TextView texView2,View line1, View line2) {
        // The selected pair gets bold 14 text with its underline shown. The other pair gets normal
        // 13 text, and its underline is set to GONE, so it takes no space.
        texView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        texView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        texView1.setTextSize(14f);
        texView2.setTextSize(13f);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
    }



    @Override
    public void getLljlSuccess(SycmLljlBean bean) {
        // A null bean leaves every text view and the chart as they were.
        if(bean != null){
            // Concatenating with an empty string turns the int into text, e.g. 120 becomes "120".
            // tv_bgllcs instead shows the string that getStringValue returns.
            tv_ljzxrs.setText(""+ DataFlageUtil.getIntValue(bean.getTotalNumber()));
            tv_ssrllcs.setText(""+ DataFlageUtil.getIntValue(bean.getMonthNumber()));
            tv_jnllcs.setText(""+ DataFlageUtil.getIntValue(bean.getYearNumber()));
            tv_zrllcs.setText(""+ DataFlageUtil.getIntValue(bean.getYesterdayNumber()));
            tv_bgllcs.setText(DataFlageUtil.getStringValue(bean.getNumberLift()));

            // The day and month branches differ only in the list they read and the text they show,
            // so a change to one must be matched in the other.
            if(1 == selectedType){//近30日数据折线图
                if(bean.getDayData() != null){
                    if(bean.getDayData().size()>0){
                        LineData lineData = new LineData();              //最终封装好的对象
                        ArrayList<Entry> yValues = new ArrayList<>();    //存储折线上点的数据集合
                        // The points are shifted right by one. The padding point (0,0) takes x = 0
                        // and the blank slot 0, so list item i sits at x = i+1 with label
                        // mLabels[i+1]. For 3 items, mLabels has 4 slots and x runs from 0 to 3.
                        mLabels = new String[bean.getDayData().size()+1];
                        yValues.add(new Entry(0f,0f));                   //第一个数固定为0，图标才会以0为开头
                        mLabels[0] = "";   //头一个数据，是不显示的
                        for (int i=0;i<bean.getDayData().size();i++){//设置其他数据
                            yValues.add(new Entry(i+1,DataFlageUtil.getIntValue(bean.getDayData().get(i).getNumber())));
                            mLabels[i+1] = DataFlageUtil.getStringValue(bean.getDayData().get(i).getData());   //设置X轴名字
                        }
                        lineData.addDataSet(getLineDataSet(yValues,"近30日数据"));
                        //这里可以继续调用addDataSet()方法添加多个LineDataSet线
                        CombinedData data = new CombinedData();          //最终设置数据源的时候为data
                        data.setData(lineData);

                        //自定义X轴名字和相关文字
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(){
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // The cast truncates x to an index, and the modulo wraps any x
                                // past the last label back into range, e.g. with 4 labels x = 5
                                // maps to slot 1.
                                return mLabels[(int) value % mLabels.length];
                            }
                        });
                        // The extra 0.25 leaves a little room to the right of the last point, e.g.
                        // 30 items give an xMax of 30 and an axis end of 30.25.
                        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
                        //给图表设置数据，并刷新图表
                        mChart.setData(data);
                        mChart.invalidate();
                    }else{
                        // An empty list and a null list both end up here. clear drops any earlier
                        // series, the no-data text is set for this tab, and invalidate redraws the
                        // empty chart.
                        makeText("暂无近30日数据");
                        mChart.clear();
                        mChart.setNoDataText("暂无近30日数据");
                        mChart.invalidate();
                    }
                }else{
                    makeText("暂无近30日数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无近30日数据");
                    mChart.invalidate();
                }
            }else{//月底走势数据折线图
                // Same steps as the day branch, but reading getMonthData.
                if(bean.getMonthData() != null){
                    if(bean.getMonthData().size()>0){
                        LineData lineData = new LineData();              //最终封装好的对象
                        ArrayList<Entry> yValues = new ArrayList<>();    //存储折线上点的数据集合
                        // Same layout as the day branch: the padding point is at x = 0 and item i
                        // is at x = i+1.
                        mLabels = new String[bean.getMonthData().size()+1];
                        yValues.add(new Entry(0f,0f));                   //第一个数固定为0，图标才会以0为开头
                        mLabels[0] = "";   //头一个数据，是不显示的
                        for (int i=0;i<bean.getMonthData().size();i++){//设置其他数据
                            yValues.add(new Entry(i+1,DataFlageUtil.getIntValue(bean.getMonthData().get(i).getNumber())));
                            mLabels[i+1] = DataFlageUtil.getStringValue(bean.getMonthData().get(i).getData());   //设置X轴名字
                        }
                        lineData.addDataSet(getLineDataSet(yValues,"月底走势数据"));
                        //这里可以继续调用addDataSet()方法添加多个LineDataSet线
                        CombinedData data = new CombinedData();          //最终设置数据源的时候为data
                        data.setData(lineData);

                        //自定义X轴名字和相关文字
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(){
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // Same lookup as in the day branch. This formatter replaces the
                                // day formatter each time a month response is drawn.
                                return mLabels[(int) value % mLabels.length];
                            }
                        });
                        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
                        //给图表设置数据，并刷新图表
                        mChart.setData(data);
                        mChart.invalidate();
                    }else{
                        // Empty and null month lists share this path, the same way the day branch
                        // handles them.
                        makeText("暂无月底走势数据");
                        mChart.clear();
                        mChart.setNoDataText("暂无月底走势数据");
                        mChart.invalidate();
                    }
                }else{
                    makeText("暂无月底走势数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无月底走势数据");
                    mChart.invalidate();
                }
            }
        }
    }
}
