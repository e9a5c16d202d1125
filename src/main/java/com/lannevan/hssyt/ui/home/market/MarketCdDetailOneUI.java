/*
 * Shows an origin quotation list for one goods type, fetched through MarketP and narrowed by two
 * filters. initData reads the type id, title and goods name from the launching extras. codeLogic
 * then builds the list adapter, loads the web chart for the type id and makes the first request.
 * Picking a forecast type (setType) or a date (the ll_time picker) stores the choice in its field
 * and re-requests with all filter fields, so each filter keeps the other's last value. Results
 * arrive in getCdListSuccess and replace the rows when non-null; tapping a row opens
 * MarketCdDetailTwoUI for that row's goods.
 */
package com.lannevan.hssyt.ui.home.market;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.market.MarketCdAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.main.MarketCdYcRecordBean;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.PopP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.MWebViewUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.List;

/**
 * Origin quotation list for one goods type, the origin counterpart of MarketYcDetailOneUI: a web
 * chart on top, and a list below that is filtered by forecast type and date.
 */
public class MarketCdDetailOneUI extends SuperActivity implements MarketP.CdListFace, PopP.Face {
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.mrv_marketCd)
    RecyclerViewUtil mrv_marketCd;

    private MarketP marketP;
    private PopP popP;
    /**
     * Holds the rows last delivered by getCdListSuccess; item clicks index into this list by
     * position.
     */
    private MarketCdAdapter<MarketListBean> cdAdapter;

    private String price = "";
    private String titleStr = "";
    private String areaCode = "";
    private String typeId = "";//类型ID
    private String forecast = "";//预测类型 1为上涨预测、2下跌预测、3持平预测、4全部预测
    private String goodsName = "";
    /**
     * Empty until a date is picked; after that it holds the picked day followed by " 00:00:00".
     */
    private String createTime = "";// 日期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_cd_detail_one;
    }

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this, activity);
        popP = new PopP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so an absent extra replaces the
            // empty default with null.
            typeId = bundle.getString("typeId");
            titleStr = bundle.getString("title");
            goodsName = bundle.getString("goodsName");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(titleStr);

        // The adapter is created before the first request because getCdListSuccess writes into it.
        initAdapter();
        initWebviewData();
        // areaCode and price stay empty here, so every request filters only by date, forecast
        // type, goods name and type id.
        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, typeId, price);
    }

    private void initWebviewData() {
        // The chart page gets the type id as its goodsType query parameter; with typeId "3" the
        // URL ends in "market.html?choose=1&goodsType=3".
        String s = getResources().getString(R.string.service_host_h5_address) + "market.html?choose=1&goodsType=" + typeId;
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Images from the network are blocked from loading in the chart page.
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.loadUrl(s);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_marketCd.setLayoutManager(manager);
        cdAdapter = new MarketCdAdapter<>();
        cdAdapter.setActivity(activity);
        mrv_marketCd.setAdapter(cdAdapter);
        cdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position refers to the adapter's current list, which holds the rows of the
                // latest successful request.
                MarketListBean bean = cdAdapter.getList().get(position);
                MarketCdYcRecordBean quotationRecordOrigin = bean.getQuotationRecordOrigin();
                String typeId = "";
                String goodsName = "";
                String title = "产地行情";
                // Titled like the rows of MarketCdFragment: the goods name, or the default title
                // when the origin record is missing.
                if (quotationRecordOrigin != null) {
                    // Concatenating with "" turns the numeric goods type into the string extra
                    // passed on.
                    typeId = "" + quotationRecordOrigin.getGoodsType();
                    goodsName = DataFlageUtil.getStringValue(quotationRecordOrigin.getGoodsName());
                    title = goodsName + "产地行情";
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("typeId", typeId);
                bundle.putString("goodsName", goodsName);
                startActivity(MarketCdDetailTwoUI.class, bundle);
            }
        });
    }

    @OnClick({R.id.ll_sort, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort:
                // This only opens the chooser; the forecast label, the field and the reload are
                // handled in setType, this screen's PopP.Face callback.
                popP.selectPrice(tv_sort);
                break;
            case R.id.ll_time:
                TimePickerUtil.getDateBetween(activity, "选择日期", tv_time, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        // Recolors the label to mark that a date filter is now set.
                        tv_time.setTextColor(getResources().getColor(R.color.colorDD0404));
                        tv_time.setText(time);
                        // A picked day string D becomes "D 00:00:00" and is sent as createTime
                        // together with the current forecast.
                        createTime = time + " 00:00:00";
                        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, typeId, price);
                    }
                });
                break;
        }
    }

    @Override
    public void getCdListSuccess(List<MarketListBean> cdList) {//获取产地行情列表
        // A null list keeps the rows already shown; an empty list clears them.
        if (cdList != null)
            cdAdapter.setList(cdList);
    }

    @Override
    public void setType(int type) {
        tv_sort.setTextColor(getResources().getColor(R.color.colorDD0404));
        // Types 1 to 4 set the matching label; any other value leaves the label text as it was,
        // but that value is still sent as forecast.
        switch (type) {
            case 1:
                tv_sort.setText("上涨");
                break;
            case 2:
                tv_sort.setText("下跌");
                break;
            case 3:
                tv_sort.setText("持平");
                break;
            case 4:
                tv_sort.setText("全部");
                break;
        }
        // Example: type 2 shows "下跌" and sends forecast "2", keeping the current date filter.
        forecast = "" + type;
        marketP.getCdMarketList(areaCode, createTime, forecast, goodsName, typeId, price);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key; other keys are passed on. Back closes the screen through
        // activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
