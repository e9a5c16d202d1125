/*
 * Shows a second-level market screen: an H5 page in a WebView on top and a two-column grid of
 * product offers below. initData reads the stored location and the launch extras. It then builds
 * the page URL from choose, id and type, loads it, hands the filter state to getData and finally
 * wires the grid adapter. Tapping an offer opens the offline detail screen or the goods detail
 * screen, depending on the offer's transaction value. Tapping its talk action opens a chat with
 * the shop and closes this screen. The filter fields are shared state that getData overwrites on
 * every call.
 */
package com.lannevan.hssyt.ui.home.market;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.MarketOfficeAdapter;
import com.lannevan.hssyt.adapter.home.market.CdQuotesAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.MWebViewUtil;

import java.util.ArrayList;

/**
 * description：市场点击项第二级
 */
public class MarketDetailTwoUI extends SuperActivity{

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.tv_filter1)
    TextView tvFilter1;
    @BindView(R.id.tv_filter3)
    TextView tvFilter3;
    @BindView(R.id.tv_filter4)
    TextView tvFilter4;
    @BindView(R.id.mrv_goods)
    RecyclerView mrvGoods;
    @BindView(R.id.ll_filter1)
    LinearLayout llFilter1;
    @BindView(R.id.ll_filter2)
    LinearLayout llFilter2;
    @BindView(R.id.ll_filter3)
    LinearLayout llFilter3;
    @BindView(R.id.ll_filter4)
    LinearLayout llFilter4;
    @BindView(R.id.ll_filter5)
    LinearLayout llFilter5;
    @BindView(R.id.ll_jylx)
    LinearLayout llJylx;
    @BindView(R.id.ll_filter7)
    LinearLayout llFilter7;



    /**
     * Created in initAdapter; both click handlers read rows from its list by the clicked position.
     */
    private MarketOfficeAdapter officeAdapter;

    /**
     * From the "choose" extra, 0 when the key is absent; written into the page URL's choose
     * parameter.
     */
    private int choose;
    private String type;
    /**
     * Page number sent to getData as the string "1", together with a page size of "10".
     */
    private final int FIRST_PAGE_INDEX = 1;
    /**
     * Replaced by the "id" extra; Bundle.getString returns null for a missing key, so the URL
     * would then carry "goodsType=null".
     */
    private String goodsId= "";
    private String pId ="";//产品id
    /**
     * Both coordinates are set from MApplication.Location in initData before getData writes them
     * back.
     */
    private double lon;//经度
    private double lat;//纬度
    private int sortType =1;
    /**
     * These filter strings start empty and are passed to getData unchanged on the first call.
     */
    private String roleId="";//身份
    private String minPrice="";//最低预期价
    private String maxPrice="";
    private String minCount="";//出售数量最小
    private String maxCount="";//出售数量最大
    private String identified="";//认证
    private String updateTime="";//发布时间
    private String provice="";//省编号
    private String city="";//市编号
    private String area = "";//区/县编号

    private CdQuotesAdapter cdQuotesAdapter;
    private String attributes ="";
    private String varieties ="";
    private String transaction="";
    /**
     * Set from the "typeId" and "typeName" extras, which MarketDetailUI's market-list click
     * supplies.
     */
    private String typeId = "";
    private String typeName = "";

    @Override
    protected void initData() {
        super.initData();
        // Location is read before the extras, so lon and lat hold real values by the time getData
        // receives them.
        lat = MApplication.Location.getLat();
        lon = MApplication.Location.getLng();
        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults remain, and type stays null.
        if (null!=bundle){
            type = bundle.getString("type");
            goodsId = bundle.getString("id");
            choose = bundle.getInt("choose");
            typeId = bundle.getString("typeId");
            typeName = bundle.getString("typeName");
        }


        // Example: choose 2, id "5" and type "" give
        // "...marketdetail.html?choose=2&goodsType=5&type=&localCode=" appended to the configured
        // H5 host.
        String url = getResources().getString(R.string.service_host_h5_address) + "marketdetail.html?choose="+choose+"&goodsType=" + goodsId +
                "&type="+type + "&localCode=";

        // Settings are applied before loadUrl so that the first load already uses them; DOM
        // storage and the database serve the page's scripts, and network images are blocked.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        mWebView.loadUrl(url);
        // Passes the current field values back in, so this first call restates the initial filter
        // state with page 1 and size 10.
        getData(pId, lon, lat, FIRST_PAGE_INDEX + "", "10",
                provice, city, area, sortType,attributes,varieties,roleId,minPrice,maxPrice,minCount,maxCount,identified,
                updateTime,transaction);

        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_detail_two;
    }


    private void initAdapter() {
        // Two columns, so offers are laid out in pairs per row.
        mrvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        officeAdapter = new MarketOfficeAdapter();
        mrvGoods.setAdapter(officeAdapter);
        officeAdapter.setOnDetailItem(new MarketOfficeAdapter.OnDetailItem() {
            @Override
            public void onClick(int position) {
                // The list is fetched at click time so that the position indexes the adapter's
                // current rows.
                ArrayList<MarkerOfficerBean> list = officeAdapter.getList();
                int tran = list.get(position).getTransaction();
                int goodsId = list.get(position).getGoodsId();
                Bundle bundle = new Bundle();
                // A transaction of 0 opens the offline detail screen; any other value opens the
                // goods detail screen with type 2. Both receive the goods id as a string.
                if (tran==0){
                    bundle.putString("id",goodsId+"");
                    startActivity(OfflineDetailUI.class, bundle);
                }else {
                    bundle.putInt("type", 2);
                    bundle.putString("id", goodsId + "");
                    startActivity(GoodsDetailsUI.class, bundle);
                }

            }
        });
        officeAdapter.setOnTalkItem(new MarketOfficeAdapter.OnTalkItem() {
            @Override
            public void onClick(int position) {
                ArrayList<MarkerOfficerBean> list = officeAdapter.getList();
                ChatInfo chatInfo = new ChatInfo();
                // The shop id becomes the chat id as a string, and the chat is titled with the
                // goods name.
                chatInfo.setId(list.get(position).getShopId()+"");
                chatInfo.setType(1);
                chatInfo.setChatName(list.get(position).getGoodsName());
                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", chatInfo);
                // Starts the chat activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // This screen is finished after the chat starts, so Back from the chat does not
                // return here.
                finishActivity();
            }
        });

    }

    /**
     * Copies every filter argument into the matching field, so later calls can reuse the latest
     * state, then logs the query. pageNum and pageSize are only used in the log and are not
     * stored.
     */
    private void getData(String pId, double lon, double lat, String pageNum, String pageSize, String provice, String city, String area, int sortType
            , String attributes , String varieties,String roleId,String minPrice,String maxPrice,String minCount,String maxCount
            ,String identified,String updateTime,String transaction) {
        this.lon = lon;
        this.lat = lat;
        this.pId = pId;
        this.attributes = attributes;
        this.varieties = varieties;
        this.provice = provice;
        this.city = city;
        this.area = area;
        this.sortType = sortType;
        this.roleId = roleId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.identified = identified;
        this.updateTime = updateTime;
        this.transaction = transaction;


        // Logged at error level under the tag "TAG".
        Log.e("TAG", "doQueryData: "+this.pId+"="+ pageNum+"="+this.provice+"="+city+"="+area+"=" +
                this.sortType+"="+ attributes+"="+ varieties+"="+ roleId+"="+minPrice+ "="+maxPrice+"=" +
                minCount+"="+ maxCount+"="+this.updateTime);

    }

    /**
     * One handler receives clicks from all seven filter containers through the binding's
     * debouncing listeners and branches on the view id.
     */
    @OnClick({R.id.ll_filter1, R.id.ll_filter2, R.id.ll_filter3, R.id.ll_filter4, R.id.ll_filter5, R.id.ll_filter7, R.id.ll_jylx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1:
                break;
            case R.id.ll_filter2:
                break;
            case R.id.ll_filter3:
                break;
            case R.id.ll_filter4:
                break;
            case R.id.ll_filter5:
                break;
            case R.id.ll_filter7:
                break;
            case R.id.ll_jylx:
                break;
        }
    }

}
