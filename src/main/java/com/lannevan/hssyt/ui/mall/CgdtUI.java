/*
 * Activity that lists purchase requests page by page and lets the user narrow them by category,
 * area, sort order and a same-city toggle. The filter state lives in fields. Each filter source
 * changes those fields, goes back to page 1 and calls doRequest, which hands every value to
 * PurchaseP. The filter sources are the EventBus events from the pop-ups, the area pop-up
 * callback, the reset buttons and the same-city listener. Results come back through the
 * PurchaseP.Face callbacks: one replaces the adapter's list and the other appends to it, and both
 * switch pull-up loading off when a page falls short. EventBus registration is done in initData
 * and undone in onDestroy.
 */
package com.lannevan.hssyt.ui.mall;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.purchase.PurchaseAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean1;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.main.PurchaseP;
import com.lannevan.hssyt.ui.home.SearchUI;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.ui.home.searchcar.SupplyMapModeUI;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseYbjUI;
import com.lannevan.hssyt.ui.mall.purchase.PurchaseYkgUI;
import com.lannevan.hssyt.utils.AreaUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgdtUI extends SuperFragmentActivity implements GoodsTypeP.Face,
        PurchaseP.Face {

    @BindView(R.id.radioBtnMap)
    BLRadioButton radioBtnMap;//地图模式
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.mrv_supply)
    public RecyclerView mrv_supply;
    /**
     * Holds the rows shown in mrv_supply; the row callbacks read rows back from it by position.
     */
    private PurchaseAdapter<PurchaseListBean> mAdapter;
    private PurchaseP mPurchaseP;
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.llFilter3)
    LinearLayout llFilter3;
    @BindView(R.id.tvFilter3)
    TextView tvFilter3;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.ivFilter1)
    ImageView ivFilter1;
    @BindView(R.id.ivFilter2)
    ImageView ivFilter2;
    @BindView(R.id.ivFilter3)
    ImageView ivFilter3;
    @BindView(R.id.ivFilter4)
    ImageView ivFilter4;
    private GoodsTypeP goodsTypeP;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.radioBtnTongcheng)
    TextView radioBtnTongcheng;//同城
    private String typeId = "";//分类id
    private String purchaseProvince = "";//省
    private String purchaseCity = "";//地级市
    private String purchaseArea = "";//区县
    /**
     * Starts as "created", so the first query asks for newest first; the category, area and
     * same-city-cancel paths set it to "", and getSortType sets it from the chosen sort name.
     */
    private String orderBy = "created";//最新
    /**
     * Both coordinates stay 0 until codeLogic copies them from MApplication.Location, and every
     * request sends them.
     */
    private double longitude = 0;//经度
    private double latitude = 0;//纬度
    /**
     * Sent to the presenter as a string, e.g. 1 becomes "1"; getSortType replaces it with the
     * chosen bean's value and reSetFilter puts it back to 1.
     */
    private int sortType = 1;
    private int pageIndex = 1;
    /**
     * Used both as the request page size and as the end-of-data test in the result callbacks.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_cgdt;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the guarded register in initData, so events are no longer
        // delivered to a destroyed screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Set only by the same-city callback. Picking an area, a category or a sort, or cancelling
     * same-city, clears it. It is read from the field by doRequest, not passed in.
     */
    private String isCity = "";//同城时的城市

    @Override
    protected void initData() {
        super.initData();
        // The isRegistered check keeps a repeated initData from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both presenters get this activity as their Face, so their results return to the
        // get...Success and ...GoodsPurchaseSuccess methods below.
        mPurchaseP = new PurchaseP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter must exist before the first query, because the result callbacks write into
        // mAdapter.
        initAdapter();
        // Coordinates are read before doQueryData, which sends the longitude and latitude fields
        // with the request.
        longitude = MApplication.Location.getLng();
        latitude = MApplication.Location.getLat();
        doQueryData(pageIndex);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // The refresh animation is finished at once instead of waiting for the response;
                // the new rows arrive later through setGoodsPurchaseSuccess or
                // addGoodsPurchaseSuccess.
                refreshLayout.finishRefresh();
                doQueryData(pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised first, and doQueryData stores it back into the field,
                // so successive pulls ask for pages 2, 3 and so on.
                pageIndex++;
                doQueryData(pageIndex);
                refreshLayout.finishLoadMore();
            }
        });

        //此处是同城，默认有数据，显示本地市所有数据，单不选
        radioBtnTongcheng.setText("同城");
        radioBtnTongcheng.setVisibility(View.VISIBLE);
        radioBtnTongcheng.setOnClickListener(new DbOnClickListener() {
            @Override
            protected void dbClick(View v) {
                // Turning same-city off restores the area last picked in the area pop-up from the
                // selected fields, so the list returns to that choice rather than to nationwide.
                if (tcChecked) {//点击了取消同城之后
                    flageTongchengData(false);
                    tcChecked = false;
                    orderBy = "";
                    isCity = "";
                    purchaseArea = selectedArea;
                    purchaseCity = selectedCity;
                    purchaseProvince = selectedProvice;
                    if (TextUtils.isEmpty(selectedName)) {
                        tvFilter2.setText("全国");
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                    } else {
                        tvFilter2.setText(selectedName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));

                    }
                    pageIndex = 1;
                    doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea,
                            "" + sortType, longitude, latitude, pageSize);
                } else {//点击同城
                    //先获取当前位置，然后获取数据，没开启权限就提示开启权限
                    if (TextUtils.isEmpty(MApplication.locateCity)) {
                        makeText("请先开启获取定位权限");
                        flageTongchengData(false);
                        tcChecked = false;
                        getPersimmions();//权限
                        return;
                    }
                    tcChecked = true;
                    flageTongchengData(true);
                    //获取当前位置的数据,选择同城的只有一个，显示本地市的所有数据
                    new AreaUtil(activity).getCityDataByName(MApplication.locateProvince,
                            MApplication.locateCity, new AreaUtil.CityBack() {
                                @Override
                                public void getCityData(String cityCode, String cityName) {
                                    purchaseCity = "";
                                    purchaseArea = "";
                                    isCity = cityName;

                                    purchaseProvince = "";
                                    tvFilter2.setText("全国");
                                    tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
                                    // This path leaves orderBy and typeId as they were and only
                                    // resets the page to 1.
                                    doQueryData(1);
                                }
                            });
                }
            }
        });
    }

    //重置其他数据
    private void reSetFilter() {
        typeId = "";
        sortType = 1;
        pageIndex = 1;
        purchaseArea = "";
        purchaseCity = "";
        purchaseProvince = "";
        doQueryData(pageIndex);
        tvFilter1.setText("品类");
        tvFilter1.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter2.setText("全国");
        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter3.setText("全国");
        tvFilter3.setTextColor(getResources().getColor(R.color.color4D4D4D));
        tvFilter4.setText("排序");
        tvFilter4.setTextColor(getResources().getColor(R.color.color4D4D4D));
    }

    //初始化查询数据
    private void doQueryData(int pageIndex) {
        // Stored so that load more goes on from this page.
        this.pageIndex = pageIndex;
        doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea, "" + sortType,
                longitude, latitude, pageSize);
    }

    //查询列表页面数据
    private void doRequest(int pageIndex, String typeId, String purchaseProvince,
                           String purchaseCity, String purchaseArea, String sortId,
                           double longitude, double latitude, int pageSize) {
        mPurchaseP.goodsPurchaseTodayList("", typeId, "", purchaseProvince, purchaseCity,
                purchaseArea, "" + sortId, longitude, latitude, "", pageIndex, pageSize, "",
                "", "", "", "", "", orderBy, isCity);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_supply.setLayoutManager(manager);
        mAdapter = new PurchaseAdapter<>();
        mAdapter.setActivity(activity);
        mrv_supply.setAdapter(mAdapter);
        // Contacting the buyer needs a stored "token". Without one the user is sent to LoginUI.
        // With one, a ChatInfo is built from the row's userId and name and handed to ChatUI in the
        // "chatInfo" extra.
        mAdapter.setOnItemClick(new PurchaseAdapter.OnItemClick() {
            @Override
            public void onItem(int position) {
                //点击联系卖家
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                List<PurchaseListBean> list = mAdapter.getList();
                String chatName = list.get(position).getName();
                ChatInfo info = new ChatInfo();
                info.setId(list.get(position).getUserId() + "");
                info.setChatName(chatName);
                Intent intent = new Intent(activity, ChatUI.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        //点击列表
        mAdapter.setOnItem(new PurchaseAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                Bundle bd = new Bundle();
                bd.putInt("goodsId", mAdapter.getList().get(position).getId());
                startActivity(PurchaseDetailsUI.class, bd);
            }
        });
        mAdapter.setOnClickItem(new PurchaseAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                Bundle bd = new Bundle();
                bd.putInt("goodsId", mAdapter.getList().get(position).getId());
                startActivity(PurchaseDetailsUI.class, bd);
            }
        });
    }

    //接收品类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean bean) {
        if (2 == bean.getSearchType()) {
            orderBy = "";
            tcChecked = false;
            isCity = "";
            typeId = bean.getId();
            flageTongchengData(false);
            tvFilter1.setText(bean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            pageIndex = 1;
            doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea,
                    "" + sortType, longitude, latitude, pageSize);
        }
    }

    //接收位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean bean) {
        orderBy = "";
        tcChecked = false;
        isCity = "";
        purchaseCity = bean.getCity();
        purchaseArea = bean.getArea();
        tvFilter2.setText(purchaseArea);
        flageTongchengData(false);
        purchaseProvince = bean.getProvice();
        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));
        pageIndex = 1;
        doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea,
                "" + sortType, longitude, latitude, pageSize);
    }

    //接收排序类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSortType(SortTypeBean1 bean) {
        // The mode is picked by substring: a name containing 最新 gives "created", one containing 附近
        // gives "distance", and any other name gives "". The bean's sortType is sent as well.
        if (bean.getName().indexOf("最新") != -1) {
            orderBy = "created";
        } else if (bean.getName().indexOf("附近") != -1) {
            orderBy = "distance";
        } else {
            orderBy = "";
        }
        pageIndex = 1;
        tcChecked = false;
        isCity = "";
        flageTongchengData(false);
        tvFilter4.setText(bean.getName());
        sortType = bean.getSortType();
        tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
        doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea,
                "" + sortType, longitude, latitude, pageSize);
    }

    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter3, R.id.llFilter4, R.id.radioBtnTongcheng,
            R.id.radioBtnMap, R.id.ll_search, R.id.iv_cgdt_ykg, R.id.iv_cgdt_ybj
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cgdt_ybj:
                // The two purchase entry screens are opened through startActivityToken, unlike the
                // map and search screens, which use startActivity.
                startActivityToken(PurchaseYbjUI.class, null);
                break;
            case R.id.iv_cgdt_ykg://一口价采购
                startActivityToken(PurchaseYkgUI.class, null);
                break;
            case R.id.llFilter1://品类
                // Only requests the category list; the pop-up is shown later in getGoodTypeSuccess
                // when the list arrives.
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2://全国
                // A new area pop-up is built on every tap. Its callback is the only place that
                // fills the selected fields, which the same-city cancel path reads back.
                AreaPopUtil areaPopUtil = new AreaPopUtil(llFilter2, activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                        flageTongchengData(false);
                        tcChecked = false;
                        orderBy = "";
                        isCity = "";
                        purchaseArea = area;
                        purchaseCity = city;
                        purchaseProvince = province;

                        selectedArea = area;
                        selectedCity = city;
                        selectedName = area;
                        selectedProvice = province;

                        tvFilter2.setText(area);
                        tvFilter2.setTextColor(getResources().getColor(R.color.color4D4D4D));

                        pageIndex = 1;
                        doRequest(pageIndex, typeId, purchaseProvince, purchaseCity, purchaseArea,
                                "" + sortType, longitude, latitude, pageSize);
                    }
                });
                break;
            case R.id.llFilter3://重置筛选
                // Reset clears the sort mode as well, while the same-city case below resets with
                // "distance" ordering.
                orderBy = "";
                reSetFilter();
                break;
            case R.id.llFilter4://排序
                new FilterPopUtil(llFilter4, activity, 3, null, 2).showAsDropDown(llFilter4);
                break;
            case R.id.radioBtnMap://地图模式
                startActivity(SupplyMapModeUI.class, null);
                break;
            case R.id.ll_search://查询更多条件搜索
                Bundle bd = new Bundle();
                // changeType 1 is passed to SearchUI so it opens in this mode.
                bd.putInt("changeType", 1);
                startActivity(SearchUI.class, bd);
                break;
            case R.id.radioBtnTongcheng:
                orderBy = "distance";
                reSetFilter();
                break;
        }
    }

    /**
     * Changes only the look of the same-city button, red filled when on and gray outlined when
     * off. tcChecked is kept apart from this, so callers set both.
     */
    private void flageTongchengData(boolean flage) {
        if (flage) {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.white));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_red_5);
        } else {
            radioBtnTongcheng.setTextColor(getResources().getColor(R.color.color666666));
            radioBtnTongcheng.setBackgroundResource(R.drawable.view_shape_line_gray_5);
        }
    }

    //品类
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> beanList) {
        // A null list shows no pop-up; a list is shown under the category header with search type
        // 2, the same type getPid accepts.
        if (beanList != null) {
            SortPopUtil sortPopUtil = new SortPopUtil(llFilter1, activity, beanList, 2);
            sortPopUtil.showAsDropDown(llFilter1);
        }
    }
    //查询列表数据
    @Override
    public void setGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list) {
        // A null list leaves the current rows, the load-more state and the empty view as they
        // were.
        if (list != null) {
            mAdapter.setList(list);
            // A page shorter than pageSize is treated as the last one. For example, with pageSize
            // 10 and 7 items returned, load more is switched off; a full first page switches it on.
            if (list.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);//设置是否启用上拉加载更多
            } else {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // An empty page shows the no-data view and hides the list; any rows show the list
            // again.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                mrv_supply.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                mrv_supply.setVisibility(View.VISIBLE);
            }
        }
    }
    //加载更多列表数据
    @Override
    public void addGoodsPurchaseSuccess(ArrayList<PurchaseListBean> list) {
        if (list != null) {
            // Appends to the rows already shown. This path can only switch loading off, e.g. a
            // page of 4 with pageSize 10 ends loading, and only a replacing result turns it back
            // on.
            mAdapter.addList(list);
            if (list.size() < pageSize) {
                mSmartRefresh.setEnableLoadMore(false);//设置是否启用上拉加载更多
            }
        }
    }

    /**
     * Request code passed with the location permission request; onRequestPermissionsResult does
     * not check it.
     */
    private int ACCESS_LOCATION = 127;
    /**
     * Read by the same-city listener to choose between turning same-city on and off; every other
     * filter path sets it to false.
     */
    private boolean tcChecked = false;//是否点击了同城

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23, so older devices request nothing here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            /*定位精确位置*/
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    /*
     @param requestCode 请求授权的requestCode
     @param permissions 请求的权限名称数组
     @param grantResults  授权结果
    */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is only passed to the superclass; same-city stays off until the user taps it
        // again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The four selected fields hold the last area-pop-up choice; selectedName is the label text
     * restored on the filter header, and an empty one restores the nationwide label.
     */
    private String selectedProvice = "";
    private String selectedCity = "";
    private String selectedArea = "";
    private String selectedName = "";
}
