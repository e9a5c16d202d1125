/*
 * Shows store transaction statistics: nine text figures and a line chart of order counts per day,
 * loaded lazily. initData configures the chart and creates the SycmP presenter. codeLogic then
 * asks that presenter for data, so it depends on initData having run first. The presenter reports
 * back through getJyjlSuccess, which fills the text views and rebuilds the chart. When the day
 * list is null or empty, it clears the chart and shows the no-data text instead.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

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
import com.lannevan.hssyt.bean.mall.SycmJyjlBean;
import com.lannevan.hssyt.presenter.mall.SycmP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SycmJyFragment extends LazyFragment implements SycmP.JyjlFace {

    public static SycmJyFragment getInstance() {
        return new SycmJyFragment();
    }

    @BindView(R.id.tv_ljzxrs)
    TextView tv_ljzxrs;
    @BindView(R.id.tv_ljdds)
    TextView tv_ljdds;
    @BindView(R.id.tv_ljzfje)
    TextView tv_ljzfje;
    @BindView(R.id.tv_jqtzxrs)
    TextView tv_jqtzxrs;
    @BindView(R.id.tv_zxl)
    TextView tv_zxl;
    @BindView(R.id.tv_jqtxdrs)
    TextView tv_jqtxdrs;
    @BindView(R.id.tv_xdl)
    TextView tv_xdl;
    @BindView(R.id.tv_jqtzfrs)
    TextView tv_jqtzfrs;
    @BindView(R.id.tv_ddzfl)
    TextView tv_ddzfl;
    @BindView(R.id.mChart)
    CombinedChart mChart;

    private SycmP sycmP;
    /**
     * Starts with one entry so the modulo in the x-axis formatter never divides by zero; it is
     * replaced whenever chart data arrives.
     */
    private String[] mLabels = {""};
    /**
     * Always gives two decimal places, so a payment total of 1234.5 is shown as 1234.50.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Kept as a field because getJyjlSuccess sets the label formatter and the axis maximum again
     * on every result.
     */
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_sycm_jy;
    }

    @Override
    protected void initData() {
        super.initData();
        initChartData();
        sycmP = new SycmP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Shown only while the chart holds no data, so the view reads correctly before the request
        // returns.
        mChart.setNoDataText("暂无数据");
        sycmP.getSycmJyjlData();
    }

    //初始化报表参数
    private void initChartData() {
        // 描述文本
        mChart.getDescription().setEnabled(false);
        //表格颜色
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        //绘制条形阴影
        mChart.setDrawBarShadow(false);

        mChart.setHighlightFullBarEnabled(false);

        //外围图标的属性
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Both y axes are pinned at zero so small order counts are not magnified by an auto-scaled
        // minimum.
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)


        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        // Granularity 1 keeps x labels on whole numbers, which are the indices the formatter looks
        // up in mLabels.
        xAxis.setGranularity(1f);

    }


    //添加线图数据续
    private LineDataSet getLineDataSet(ArrayList<Entry> values, String type) {

        // 添加一个LineDataSet，并传值
        LineDataSet set = new LineDataSet(values, type);
        set.setColor(Color.rgb(221, 4, 4));
        set.setLineWidth(2.0f);
        set.setCircleColor(Color.rgb(221, 4, 4));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(221, 4, 4));

        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set.setDrawValues(true);
        set.setValueTextSize(11f);
        set.setValueTextColor(Color.rgb(255, 0, 0));
        // Tied to the left axis, whose minimum was fixed at zero in initChartData.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }


    @Override
    public void getJyjlSuccess(SycmJyjlBean bean) {
        // A null result changes nothing, so the figures and chart from any earlier result stay on
        // screen.
        if (bean != null) {
            // Counts go through getIntValue and are joined with an empty string, because setText
            // needs text rather than an int.
            tv_ljzxrs.setText(DataFlageUtil.getIntValue(bean.getCustomerConsultsTotal()) + "");
            tv_ljdds.setText(DataFlageUtil.getIntValue(bean.getOrderCount()) + "");
            tv_ljzfje.setText(mFormat.format(bean.getPaymentTotal()));

            tv_jqtzxrs.setText(DataFlageUtil.getIntValue(bean.getCustomerConsultsSevenDays()) + "");
            tv_zxl.setText(DataFlageUtil.getStringValue(bean.getConsultRate()));

            tv_jqtxdrs.setText(DataFlageUtil.getIntValue(bean.getNumberOfOrder7Days()) + "");
            tv_xdl.setText(DataFlageUtil.getStringValue(bean.getOrderRate()));

            tv_jqtzfrs.setText(DataFlageUtil.getIntValue(bean.getPaynumberSevenDay()) + "");
            tv_ddzfl.setText(DataFlageUtil.getStringValue(bean.getPayRate()));

            //图表
            if (bean.getDayShopData() != null) {
                if (bean.getDayShopData().size() > 0) {
                    LineData data = new LineData();
                    ArrayList<Entry> values = new ArrayList<Entry>();
                    // There is one more label than days, because x = 0 holds a padding point of
                    // value 0 with an empty label. For 3 days this gives labels ["", d1, d2, d3]
                    // and entries at x = 0 to 3, so the first real day sits at x = 1.
                    mLabels = new String[bean.getDayShopData().size() + 1];//配合是 xAxis.setGranularity(1f)
                    values.add(new Entry(0, 0));
                    mLabels[0] = "";
                    for (int index = 0; index < bean.getDayShopData().size(); index++) {
                        values.add(new Entry(index + 1, DataFlageUtil.getIntValue(bean.getDayShopData().get(index).getOrderCount())));
                        mLabels[index + 1] = DataFlageUtil.getStringValue(bean.getDayShopData().get(index).getDate());
                    }
                    LineDataSet set = getLineDataSet(values, "订单量数据");
                    data.addDataSet(set);


                    // The chart is a CombinedChart, so the line data has to be wrapped in
                    // CombinedData before setData.
                    CombinedData mData = new CombinedData();
                    // 把数据设置
                    mData.setData(data);

                    //给X轴设置显示值
                    xAxis.setValueFormatter(new IndexAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            // The modulo wraps any index past the end back into range. With 4
                            // labels, an axis value of 4 maps to index 0 and shows an empty label
                            // rather than throwing.
                            return mLabels[(int) value % mLabels.length];
                        }
                    });
                    //必须，不然最后一个数据无法显示
                    xAxis.setAxisMaximum(mData.getXMax() + 0.25f);     //0,1,2,3,4,5,6~~~~~~    getXMax()+0.25f
                    mChart.setData(mData);
                    // 刷新当前界面
                    mChart.invalidate();
                } else {
                    // The no-data text is drawn only while the chart holds no data. A null list
                    // and an empty list are handled the same way; an earlier series is cleared first.
                    makeText("暂无订单量数据");
                    mChart.clear();
                    mChart.setNoDataText("暂无订单量数据");
                    mChart.invalidate();
                }
            } else {
                makeText("暂无订单量数据");
                mChart.clear();
                mChart.setNoDataText("暂无订单量数据");
                mChart.invalidate();
            }
        }
    }
}
