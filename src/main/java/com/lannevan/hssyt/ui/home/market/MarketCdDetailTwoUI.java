/*
 * Shows one market goods category: an H5 detail page in a WebView above a two-column grid of
 * goods, narrowed by a row of filter controls. Filter choices arrive either as EventBus events or
 * through the area pop-up's callback. Each handler stores its value in the shared filter fields
 * and calls doQueryData, which re-sends the whole set of fields to MarketP. MarketP answers
 * through setGoodsSuccess, which replaces the grid's list. GoodsTypeP and UserRoleP fetch the
 * lists that two of the pop-ups need before they can be shown, and EventBus registration made in
 * initData is undone in onDestroy.
 */
package com.lannevan.hssyt.ui.home.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.MarketOfficeAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.FilterConditionBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.market.MarketP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.utils.MWebViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 集市内容类型详情
 */
public class MarketCdDetailTwoUI extends SuperActivity implements MarketP.GoodFace, GoodsTypeP.Face, UserRoleP.Face {

    /**
     * Views below are assigned by MarketCdDetailTwoUI_ViewBinding from
     * R.layout.activity_market_cd_detail_two and set to null again by its unbind.
     */
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.tvFilter3)
    TextView tvFilter3;
    @BindView(R.id.llFilter3)
    LinearLayout llFilter3;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.tvFilter6)
    TextView tvFilter6;
    @BindView(R.id.llFilter6)
    LinearLayout llFilter6;
    @BindView(R.id.radioBtnTongcheng)
    BLRadioButton radioBtnTongcheng;
    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;
    @BindView(R.id.mrv_goods)
    RecyclerView mrv_goods;

    /**
     * Issues the goods query; its results come back through setGoodsSuccess and addGoodsSuccess.
     */
    private MarketP marketP;

    /**
     * Fetches the category list for the first filter's pop-up, answered in getGoodTypeSuccess;
     * userRoleP does the same for roles through getRoleSuccess.
     */
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;

    /**
     * Device position as text, read once in initData and sent unchanged with every query.
     */
    private String longitude = "", latitude = "";
    /**
     * Each filter starts empty and keeps its last value, so a new choice is combined with all
     * earlier ones in the next query; only onActivityResult clears some of them.
     */
    private String typeId = "", goodsProvince = "", goodsCity = "", goodsArea = "",
            sort = "", roleId = "", minPrice = "", maxPrice = "", minCount = "", maxCount = "", transaction = "";
    /**
     * No code here changes these, so every query asks for page 1 with 20 items.
     */
    private int pageIndex = 1, pageSize = 20;

    private String titleStr = "";

    /**
     * Grid adapter; its list is replaced whole on each result and read by position in the click
     * handlers.
     */
    private MarketOfficeAdapter<MarkerOfficerBean> officeAdapter;

    @Override
    protected void onDestroy() {
        // Unregistering stops events posted after the screen is gone from reaching it; the
        // isRegistered check keeps the call valid if registration never happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_cd_detail_two;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration lets the @Subscribe handlers below receive filter choices; the check
        // matters because EventBus rejects registering the same object twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        marketP = new MarketP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);

        longitude = MApplication.Location.getLng() + "";
        latitude = MApplication.Location.getLat() + "";
        // Without extras both typeId and title stay empty; with extras but a missing key,
        // Bundle.getString gives null instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeId = bundle.getString("typeId");
            titleStr = bundle.getString("title");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter is set up before the first query so setGoodsSuccess has one to fill.
        initAdapter();

        setTitle(titleStr);
        radioBtnTongcheng.setVisibility(View.GONE);

        //加载集市详情页URL
        String goodsDetailsUrl = getResources().getString(R.string.service_host_h5_address) + "marketdetail.html?" +
                "choose=1" + "&goodsType=" + typeId;
        // The URL joins the H5 host resource, the page name and the category, e.g. typeId 12 gives
        // host + "marketdetail.html?choose=1&goodsType=12"; the settings are applied before
        // loadUrl so the first load uses them.
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setAppCacheEnabled(true);//是否使用缓存
        mWebView.getSettings().setDomStorageEnabled(true);//DOM Storage
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.loadUrl(goodsDetailsUrl);

        // First query, with only the category set and every other filter at its empty start value.
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);

        // These controls are hidden, so only the category, area, sort and role rows can be tapped;
        // the handlers for the hidden ones stay wired.
        llFilter5.setVisibility(View.GONE);
        llFilter6.setVisibility(View.GONE);
        radioBtnMap.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        // Only searchType 1 is handled, the same value this screen passes as SortPopUtil's last
        // argument; a new category also renames the title but does not reload the web page.
        if (1 == bean.getSearchType()) {
            setTitle(bean.getName());
            typeId = bean.getId();
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                    roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        // Area chosen through an event: unlike the AreaPopUtil callback, this stores the codes
        // without changing tvFilter2's label.
        goodsProvince = bean.getProvice();
        goodsCity = bean.getCity();
        goodsArea = bean.getArea();
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        tvFilter3.setText(bean.getName());
        // The sort type is stored as text, e.g. a sort type of 2 is sent as "2".
        sort = bean.getSortType() + "";
        tvFilter3.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 bean) {
        // Only searchType 1 is handled, matching the last argument 1 given to the role
        // FilterPopUtil in getRoleSuccess.
        if (1 == bean.getSearchType()) {
            roleId = bean.getId() + "";
            tvFilter4.setText(bean.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                    roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBean(FilterConditionBean bean) {
        // All four range bounds are replaced together from the event, including ones the user did
        // not change.
        minPrice = bean.getMinPrice();
        maxPrice = bean.getMaxPrice();
        minCount = bean.getMinCount();
        maxCount = bean.getMaxCount();
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean bean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != bean.getType()) return;
        transaction = bean.getResult();
        // Result "0" and "1" pick the two trade-mode labels; any other value, such as empty, shows
        // the all label while that value is still sent as the filter.
        if (transaction.equals("0")) {
            tvFilter6.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter6.setText("线下交易");
        } else {
            tvFilter6.setText("全部");
        }
        tvFilter6.setTextColor(getResources().getColor(R.color.colorDD0404));
        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
    }

    /**
     * Writes every argument back into its field before querying, so the fields always hold the
     * filters of the latest request; callers pass the fields themselves with at most the changed
     * ones updated first. The four empty strings fill MarketP parameters this screen always leaves
     * empty.
     */
    private void doQueryData(String longitude, String latitude, String typeId,
                             String goodsProvince, String goodsCity, String goodsArea, String sort,
                             String roleId, String minPrice, String maxPrice,
                             String minCount, String maxCount, String transaction, int pageIndex, int pageSize) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.typeId = typeId;
        this.goodsProvince = goodsProvince;
        this.goodsCity = goodsCity;
        this.goodsArea = goodsArea;
        this.sort = sort;
        this.roleId = roleId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.transaction = transaction;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        marketP.getMarketGoodDate(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort,
                roleId, minPrice, maxPrice, minCount, maxCount, transaction, "", "", "", "", pageIndex, pageSize);
    }

    private void initAdapter() {
        // Two goods per row.
        mrv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        officeAdapter = new MarketOfficeAdapter<>();
        mrv_goods.setAdapter(officeAdapter);

        officeAdapter.setOnDetailItem(new MarketOfficeAdapter.OnDetailItem() {
            @Override
            public void onClick(int position) {
                // The position is looked up in the adapter's current list, so whichever query
                // result is shown decides which goods item opens.
                MarkerOfficerBean bean = officeAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // GoodsDetailsUI receives type 2 and the goods and shop ids as strings.
                bundle.putInt("type", 2);
                bundle.putString("id", bean.getGoodsId() + "");
                bundle.putString("shopId", bean.getShopId() + "");
                startActivity(GoodsDetailsUI.class, bundle);
            }
        });

        officeAdapter.setOnTalkItem(new MarketOfficeAdapter.OnTalkItem() {
            @Override
            public void onClick(int position) {
                MarkerOfficerBean bean = officeAdapter.getList().get(position);
                ChatInfo info = new ChatInfo();
                // The chat is addressed to the shop's id and titled with the goods name.
                info.setId(bean.getShopId() + "");
                //单聊
                info.setType(1);
                info.setChatName(bean.getGoodsName());
                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", info);
                // NEW_TASK is added and this screen is then finished, so leaving the chat does not
                // come back here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishActivity();
            }
        });
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.llFilter5, R.id.llFilter6, R.id.radioBtnMap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFilter1:
                // The category pop-up is not shown yet: the list is fetched first and
                // getGoodTypeSuccess shows it.
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // A new pop-up is built on every tap; its callback stores the area codes, shows
                // the area name on the label and re-queries.
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        goodsProvince = provinceCode;
                        goodsCity = cityCode;
                        goodsArea = areaCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.llFilter3:
                // The third argument differs per filter (3 here, 4 in getRoleSuccess, 6 for trade
                // mode), and 6 is the type getTrans accepts.
                FilterPopUtil filterPopUtil3 = new FilterPopUtil(llFilter3, activity, 3, null, 1);
                filterPopUtil3.showAsDropDown(llFilter3);
                break;
            case R.id.llFilter4:
                // Roles are fetched first; getRoleSuccess shows the pop-up once they arrive.
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                SortFilterPop sortFilterPop = new SortFilterPop(llFilter5, activity);
                sortFilterPop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                FilterPopUtil filterPopUtil6 = new FilterPopUtil(llFilter6, activity, 6, null, 1);
                filterPopUtil6.showAsDropDown(llFilter6);
                break;
            case R.id.radioBtnMap:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", typeId);
                // Request code 111 is the one onActivityResult checks when the map screen returns.
                startActivityForResult(SupplyMapModeUI.class, bundle, 111);
                break;
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        // A null list shows no pop-up, so the tap has no visible effect.
        if (list != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, list, 1);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> typeBeans) {
        if (typeBeans != null) {
            FilterPopUtil filterPopUtil4 = new FilterPopUtil(llFilter4, activity, 4, typeBeans, 1);
            filterPopUtil4.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void setGoodsSuccess(List<MarkerOfficerBean> list) {
        // A null result keeps the goods already shown; otherwise the whole list is replaced, which
        // fits every query asking for page 1.
        if (list != null) {
            officeAdapter.setList(list);
        }
    }

    @Override
    public void addGoodsSuccess(List<MarkerOfficerBean> list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so a cancelled return is ignored; for RESULT_OK only
        // request 111 is acted on.
        switch (resultCode) {
            case RESULT_OK:
                if (111 == requestCode) {
                    radioBtnTongcheng.setChecked(false);
                    radioBtnMap.setChecked(false);

                    // Only area and trade mode are cleared; category, sort, role and the price and
                    // count ranges are kept and sent with the new query.
                    goodsProvince = "";
                    goodsCity = "";
                    goodsArea = "";
                    transaction = "";

                    // Labels and colours return to their unselected look so they match the cleared
                    // values.
                    tvFilter2.setText("全国");
                    tvFilter6.setText("交易模式");

                    tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    tvFilter6.setTextColor(getResources().getColor(R.color.color4D4D4D));

                    doQueryData(longitude, latitude, typeId, goodsProvince, goodsCity, goodsArea, sort, roleId, minPrice, maxPrice, minCount, maxCount, transaction, pageIndex, pageSize);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Only back is consumed; other keys reach the default handling. Back closes the screen
        // through activityFinish.
        return super.onKeyDown(keyCode, event);
    }
}
