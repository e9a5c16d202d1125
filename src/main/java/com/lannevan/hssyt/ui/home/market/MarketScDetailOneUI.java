/*
 * Shows market quotations for one goods type, through a web page keyed by typeId and a list of
 * MarketListBean rows loaded by MarketP. initData reads typeId, goodsName and title from the
 * Intent and creates both presenters. codeLogic then builds the list adapter and the WebView and
 * makes the first list request. createTime, forecast, goodsName and typeId are shared filter
 * state: picking a date or a sort choice updates one of them and repeats the request with all
 * four, and getScListSuccess puts the results into the adapter. Tapping a row opens
 * MarketScDetailTwoUI for that row's market.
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
import com.lannevan.hssyt.adapter.home.market.MarketScAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.main.MarketScRecordBean;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.home.market.PopP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.MWebViewUtil;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.List;

/**
 * 行情详情
 */
public class MarketScDetailOneUI extends SuperActivity implements MarketP.ScListFace, PopP.Face {
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.mrv_marketSc)
    RecyclerViewUtil mrv_marketSc;

    /**
     * This activity is passed to both presenters and implements their callbacks, getScListSuccess
     * for MarketP and setType for PopP.
     */
    private MarketP marketP;
    private PopP popP;
    private MarketScAdapter<MarketListBean> scAdapter;
    /**
     * Filter values sent with every list request. They start empty; typeId and goodsName may be
     * replaced from the Intent, createTime by the date picker and forecast by the sort popup.
     */
    private String typeId = "";
    private String forecast = "";
    private String goodsName = "";
    private String createTime = "";
    private String titleStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_sc_detail_one;
    }

    @Override
    protected void initData() {
        super.initData();
        marketP = new MarketP(this, activity);
        popP = new PopP(this, activity);

        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            typeId = mBundle.getString("typeId");
            goodsName = mBundle.getString("goodsName");
            titleStr = mBundle.getString("title");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        setTitle(titleStr);
        initAdapter();
        initWebviewData();
        // First load, with no date and no forecast filter; every request in this class passes an
        // empty string as the fourth argument.
        marketP.getScMarketList(createTime, forecast, goodsName, "", typeId);
    }

    private void initWebviewData() {
        String webviewUrl = getResources().getString(R.string.service_host_h5_address);
        // The host string resource is followed by the page name and query, e.g. with typeId "3"
        // the URL ends in market.html?choose=2&goodsType=3.
        String urlStr = webviewUrl + "market.html?choose=" + "2" + "&goodsType=" + typeId;
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.loadUrl(urlStr);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 recyclerview 布局方式为竖向布局
        mrv_marketSc.setLayoutManager(linearLayoutManager);

        scAdapter = new MarketScAdapter<>();
        scAdapter.setActivity(activity);
        mrv_marketSc.setAdapter(scAdapter);

        // The click handler reads the adapter's current list, so positions refer to whatever
        // getScListSuccess last set.
        scAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MarketListBean bean = scAdapter.getList().get(position);
                String titleStr = bean.getMarketName() + "市场行情";
                MarketScRecordBean mRecord = bean.getQuotationRecordMarket();
                // These locals shadow the fields and stay empty when the row has no quotation
                // record, so the next screen then gets an empty typeId and goodsName.
                String typeId = "";
                String goodsName = "";
                if (null != mRecord) {
                    // Concatenating with an empty string turns the goods type into text for the
                    // Bundle.
                    typeId = bean.getQuotationRecordMarket().getGoodsType()+"";
                    goodsName = DataFlageUtil.getStringValue(bean.getQuotationRecordMarket().getGoodsName());
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("title", titleStr);
                mBundle.putString("typeId", typeId);
                mBundle.putString("goodsName", goodsName);
                startActivity(MarketScDetailTwoUI.class, mBundle);
            }
        });
    }

    @OnClick({R.id.ll_time, R.id.ll_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                TimePickerUtil.getDateBetween(activity,"选择日期", tv_time, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String timeStr) {
                        tv_time.setTextColor(getResources().getColor(R.color.colorDD0404));
                        tv_time.setText(timeStr);
                        // The picker gives a date only, so midnight is appended to form the time
                        // value: a picked day D is sent as "D 00:00:00".
                        createTime = timeStr + " 00:00:00";
                        marketP.getScMarketList(createTime, forecast, goodsName, "", typeId);
                    }
                });
                break;
            case R.id.ll_sort:
                popP.selectPrice(tv_sort);
                break;
        }
    }

    @Override
    public void getScListSuccess(List<MarketListBean> resultList) {
        // A null result leaves the rows already shown untouched.
        if (null != resultList) {
            scAdapter.setList(resultList);
        }
    }

    @Override
    public void setType(int type) {
        tv_sort.setTextColor(getResources().getColor(R.color.colorDD0404));
        switch (type) {
            case 1:
//                上涨
                tv_sort.setText("上涨");
                break;
            case 2:
//                下跌
                tv_sort.setText("下跌");
                break;
            case 3:
//                持平
                tv_sort.setText("持平");
                break;
            case 4:
//                全部
                tv_sort.setText("全部");
                break;
        }
        forecast = type + "";
        marketP.getScMarketList(createTime, forecast, goodsName, "", typeId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so closing goes through activityFinish and
        // skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
