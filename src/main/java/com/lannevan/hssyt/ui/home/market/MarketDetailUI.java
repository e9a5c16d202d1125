/*
 * Shows a market detail screen: an H5 page in a WebView plus one of two lists, chosen by the
 * incoming type extra. initData creates a MarketP presenter, reads the extras and asks the
 * presenter for the market list filtered by typeName and typeId. It then picks the visible
 * RecyclerView, loads the page and wires both adapters. The presenter delivers its rows through
 * getScListSuccess, which fills the market-list adapter. Tapping a row in either list opens
 * MarketDetailTwoUI, with extras that set the choose, type and id of that screen's page URL.
 */
package com.lannevan.hssyt.ui.home.market;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.market.CdQuotesAdapter;
import com.lannevan.hssyt.adapter.home.market.MarketScAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.CdQuotesBean;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.utils.MWebViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：市场详情
 *
 */
public class MarketDetailUI extends SuperActivity implements  MarketP.ScListFace{

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.mrv_yc)
    RecyclerView mrvYc;
    @BindView(R.id.mrv_sc)
    RecyclerView mrvSc;

    /**
     * cdQuotesAdapter feeds mrvYc and scQuotesAdapter feeds mrvSc.
     */
    private CdQuotesAdapter cdQuotesAdapter;
    private MarketScAdapter scQuotesAdapter;

    private int choose;
    private String type;//类型
    private String goodsId ="";
    private String typeId = "";
    private String typeName = "";
    private MarketP marketP;

    @Override
    protected void initData() {
        super.initData();
        // Created with this activity as its ScListFace, so list results come back through
        // getScListSuccess.
        marketP = new MarketP(this,activity);

        Bundle bundle = getIntent().getExtras();
        if (null!=bundle){
            type = bundle.getString("type");
            goodsId = bundle.getString("id");
            choose = bundle.getInt("choose");
            typeId = bundle.getString("typeId");
            typeName = bundle.getString("typeName");
        }
        // Requests the market list using the typeName and typeId taken from the extras.
        marketP.getScMarketList("","",typeName,"",typeId);


        // An empty type shows the market list and hides the origin list; any other value does the
        // reverse. The two click handlers below send "" and "2".
        if (type.equals("")){
            mrvSc.setVisibility(View.VISIBLE);
            mrvYc.setVisibility(View.GONE);
        }else {
            mrvSc.setVisibility(View.GONE);
            mrvYc.setVisibility(View.VISIBLE);
        }




        // The same URL scheme as MarketDetailTwoUI, but pointing at market.html.
        String url = getResources().getString(R.string.service_host_h5_address) + "market.html?choose="+choose+"&goodsType=" + goodsId +
                "&type="+type + "&localCode=";
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mWebView.loadUrl(url);

        initItemAdapter();
        initScItemAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_detail;
    }




    private void initScItemAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrvSc.setLayoutManager(linearLayoutManager);
        scQuotesAdapter = new MarketScAdapter();
        scQuotesAdapter.setActivity(activity);
        mrvSc.setAdapter(scQuotesAdapter);

        scQuotesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<MarketListBean> list = scQuotesAdapter.getList();
                Bundle bundle = new Bundle();
                // The row's goods type is forwarded as both typeId and id, and its goods name as
                // typeName; type "" with choose 2 marks an entry from the market list.
                bundle.putString("typeId",list.get(position).getQuotationRecordMarket().getGoodsType()+"");
                bundle.putString("typeName",list.get(position).getQuotationRecordMarket().getGoodsName());
                bundle.putString("type", "");//市场点进来
                bundle.putInt("choose", 2);
                bundle.putString("id",list.get(position).getQuotationRecordMarket().getGoodsType()+"");
                startActivity(MarketDetailTwoUI.class, bundle);
            }
        });
    }

    private void initItemAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrvYc.setLayoutManager(linearLayoutManager);
        cdQuotesAdapter = new CdQuotesAdapter();
        cdQuotesAdapter.setActivity(activity);
        mrvYc.setAdapter(cdQuotesAdapter);

        cdQuotesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<CdQuotesBean> list = cdQuotesAdapter.getList();
                Bundle bundle = new Bundle();
                // Origin rows send type "2", choose 1 and the goods type as id; typeId and
                // typeName are not set here.
                bundle.putString("type", "2");//产地进来
                bundle.putInt("choose", 1);
                bundle.putString("id", list.get(position).getQuotationRecordOrigin().getGoodsType()+"");
                startActivity(MarketDetailTwoUI.class, bundle);
            }
        });
    }



    @Override
    public void getScListSuccess(List<MarketListBean> list) {
        // A null list is ignored, so the rows already shown stay in place.
        if (null!=list){
            scQuotesAdapter.setList(list);
        }
    }
}
