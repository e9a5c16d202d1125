/*
 * Shows purchase listings as markers on an AMap map inside an activity, with a row of filters
 * above it that narrow the query. Every filter change updates one or more of the query fields and
 * calls mapModeP.getPurchaseMapMode with all of them, so the filters combine. Results return
 * through getPurchaseMapSuccess, which drops entries with zero longitude before flagePurchaseDatas
 * draws a marker for each. Each marker carries its MapListBean, which the info window adapter
 * reads to build the popup shown when a marker is tapped. Filter choices arrive either through
 * popup callbacks or as EventBus events handled on the main thread.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.MapListBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.main.AreaInfoBean;
import com.lannevan.hssyt.bean.main.SortTypeBean;
import com.lannevan.hssyt.bean.main.SortTypeBean2;
import com.lannevan.hssyt.pop.AreaPopUtil;
import com.lannevan.hssyt.pop.FilterPopUtil;
import com.lannevan.hssyt.pop.NavigationPopUtil;
import com.lannevan.hssyt.pop.SortFilterPop;
import com.lannevan.hssyt.pop.SortPopUtil;
import com.lannevan.hssyt.pop.TypeAttrPopUtil;
import com.lannevan.hssyt.presenter.home.GoodsTypeP;
import com.lannevan.hssyt.presenter.home.MapModeP;
import com.lannevan.hssyt.presenter.home.TypeAttrP;
import com.lannevan.hssyt.presenter.mine.UserRoleP;
import com.lannevan.hssyt.ui.home.purchase.PurchaseDetailsUI;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for four presenters: map data returns through getPurchaseMapSuccess,
 * categories through getGoodTypeSuccess, roles through getRoleSuccess and attributes through
 * getTypeAttrSuccess.
 */
public class PurchaseMapModeUI extends SuperActivity implements MapModeP.PurchaseFace, GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face {
    @BindView(R.id.mMapView)
    MapView mMapView;
    //顶部
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.llFilter7)
    LinearLayout llFilter7;
    @BindView(R.id.tvFilter7)
    TextView tvFilter7;
    /**
     * Fetched from mMapView the first time codeLogic runs and configured once by initAMapData;
     * marker drawing, camera moves and clearing all go through it.
     */
    private AMap mAMap;//高德地图自带的类

    //接口筛选所需数据
    private String typeIdStr = "";
    /**
     * Filled as strings from MApplication.Location in initData and sent unchanged with every
     * query; a longitude of 113.5 becomes "113.5".
     */
    private String longitude = "";
    private String latitude = "";
    private String attributes = "";
    private String variety = "";
    private String roleId = "";
    private String goodsProvince = "";
    private String goodsCity = "";
    private String goodsArea = "";
    private String nearby = "";
    /**
     * Nothing in this class changes the paging values, so every query asks for page 1 with up to
     * 50 entries.
     */
    private int pageIndex = 1;
    private int pageSize = 50;


    private GoodsTypeP goodsTypeP;
    private MapModeP mapModeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;//查询类别所对应的属性
    /**
     * Holds the last non-null result after zero-longitude entries are removed; flagePurchaseDatas
     * draws markers from this list.
     */
    private List<MapListBean> purchaseMapDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_map_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs each activity lifecycle call forwarded to it, and onCreate receives the
        // saved state so the map can restore itself; the overrides below forward the other calls
        // the same way.
        mMapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Unregisters only when registered, which matches the guarded registration in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it has not been done yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenters created here must exist before codeLogic and the click handlers use them.
        mapModeP = new MapModeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        longitude = MApplication.Location.getLng() + "";
        latitude = MApplication.Location.getLat() + "";
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("地图模式");
        // The null check keeps map setup from running again if codeLogic is called more than once.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            initAMapData();
        }
        // The first query carries only the location; every filter field is still empty at this
        // point.
        mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
    }

    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean event) {
        if (1 == event.getSearchType()) {
            typeIdStr = event.getId();
            tvFilter1.setText(event.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(final AreaInfoBean result) {
        goodsProvince = result.getProvice();
        goodsCity = result.getCity();
        goodsArea = result.getArea();
        mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 event) {
        if (1 == event.getSearchType()) {
            // The role id is turned into a string for the query; an id of 3 becomes "3".
            roleId = event.getId() + "";
            tvFilter4.setText(event.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
        }
    }

    @OnClick({R.id.btn_lbms, R.id.llFilter1, R.id.llFilter2, R.id.llFilter4, R.id.llFilter5, R.id.llFilter7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lbms:
                finishActivityForResult(null);
                break;
            case R.id.llFilter1:
                //获取商品分类信息
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // The area popup hands back codes and names. The query uses only the codes, and
                // the label shows only the area name.
                AreaPopUtil areaPopUtil=new AreaPopUtil(llFilter2,activity);
                areaPopUtil.showAsDropDown(llFilter2);
                areaPopUtil.setAreaBack(new AreaPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        goodsProvince = provinceCode;
                        goodsCity = cityCode;
                        goodsArea = areaCode;
                        tvFilter2.setText(areaName);
                        tvFilter2.setTextColor(getResources().getColor(R.color.colorDD0404));
                        mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.llFilter4:
                //请求角色
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                //更多筛选
                SortFilterPop morePop = new SortFilterPop(llFilter5, activity);
                morePop.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter7:
                //属性分类
                if (TextUtils.isEmpty(typeIdStr)) {
                    makeText("请先选择对应的商品分类");
                    return;
                }
                typeAttrP.getTypeAttr(typeIdStr);
                break;
        }
    }

    /*
     * 初始化AMap对象
     */
    private void initAMapData() {
        mAMap.getUiSettings().setRotateGesturesEnabled(false);  //禁止通过手势旋转
        mAMap.getUiSettings().setTiltGesturesEnabled(false);    //禁止通过手势俯仰
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(activity));   //设置自定义Marker视图
        mAMap.setOnMarkerClickListener(mMarkerListener);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));  //设置进入地图的默认缩放大小
    }

    /*
     * 自定义的InfoWindowAdapter
     */
    private class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
        private Context mContext;

        public CustomInfoWindowAdapter(Context context) {
            this.mContext = context;
        }

        //这个方法和下面的方法，相当于自定义Marker视图的两种方式，选择一种就好，不需要的方法可以直接return null;
        @Override
        public View getInfoWindow(final Marker marker) {
            View infoWindow = LayoutInflater.from(mContext).inflate(R.layout.view_layout_purchase_map, null);
            setCustomView(marker, infoWindow);
            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }


        private void setCustomView(Marker marker, View view) {
            // drawMarkerOnMap stores a MapListBean on every marker this class adds, which is what
            // makes this cast hold.
            final MapListBean mapDataBean = (MapListBean) marker.getObject();
            TextView tv_purchaseTitle = view.findViewById(R.id.tv_purchaseTitle);

            BLTextView tvTagTwo = view.findViewById(R.id.btv_tagTwo);
            BLTextView tvTagOne = view.findViewById(R.id.btv_tagOne);
            TextView tv_qwhyd = view.findViewById(R.id.tv_qwhyd);
            TextView tv_cgsshd = view.findViewById(R.id.tv_cgsshd);
            TextView tv_count = view.findViewById(R.id.tv_count);
            BLTextView btn_qbj = view.findViewById(R.id.btn_qbj);
            BLTextView btn_navigate = view.findViewById(R.id.btn_navigate);

            tv_purchaseTitle.setText(DataFlageUtil.getStringValue(mapDataBean.getPurchaseName()));
            tvTagOne.setText(DataFlageUtil.getStringValue(mapDataBean.getRoleInfo()));
            tvTagTwo.setText(getFrequencyValue(mapDataBean.getFrequency()));

            String purchaseProvice = DataFlageUtil.getStringValue(mapDataBean.getPurchaseProvince());
            String purchaseCity = DataFlageUtil.getStringValue(mapDataBean.getPurchaseCity());
            String purchaseArea = DataFlageUtil.getStringValue(mapDataBean.getPurchaseArea());

            // A province of "全国" is shown by itself. Otherwise city and area are appended, so "A",
            // "B", "C" become "ABC". If all three are empty the text becomes "暂无".
            if (!"全国".equals(purchaseProvice)) {
                purchaseProvice += purchaseCity + purchaseArea;
            }
            if (TextUtils.isEmpty(purchaseProvice)) {
                purchaseProvice = "暂无";
            }
            // The receiving address is joined the same way but has no fallback, so all-empty parts
            // give an empty address.
            String provice = DataFlageUtil.getStringValue(mapDataBean.getProvince()) + DataFlageUtil.getStringValue(mapDataBean.getCity()) + DataFlageUtil.getStringValue(mapDataBean.getArea());

            tv_qwhyd.setText("期望货源地: " + purchaseProvice);
            tv_cgsshd.setText("采购商收货地:" + provice);
            // Count and unit are joined with no space; a count of 20 with unit "kg" shows "20kg".
            tv_count.setText(mapDataBean.getMeasureCount() + mapDataBean.getMeasureUnit());
            btn_qbj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //报价
                    Bundle bundle = new Bundle();
                    // Opens the purchase detail screen with the bean id under the key "goodsId".
                    bundle.putInt("goodsId", mapDataBean.getId());
                    startActivity(PurchaseDetailsUI.class, bundle);
                }
            });
            btn_navigate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NavigationPopUtil decides which callback to make. The navigation popup is
                    // shown only when doNavigation is called, and navigationIsEmpty shows a toast
                    // instead.
                    final NavigationPopUtil navigationPopUtil = new NavigationPopUtil(mMapView, activity, mapDataBean);
                    navigationPopUtil.setCallBack(new NavigationPopUtil.CallBack() {
                        @Override
                        public void navigationIsEmpty() {
                            makeText("您未安装地图导航软件，请先安装后再进行导航");
                        }

                        @Override
                        public void doNavigation() {
                            navigationPopUtil.showAtLocation();
                        }
                    });
                }
            });

            // Each time an info window is built, the camera moves to that bean's coordinates, so
            // opening a marker centres it.
            mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapDataBean.getLatitude(), mapDataBean.getLongitude())));
        }
    }

    AMap.OnMarkerClickListener mMarkerListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(final Marker marker) {
            //Marker如果已经展示，则隐藏，如果是隐藏，则显示
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
            return true;//返回true代表事件已经被处理，只会调用到本方法，后续的其他方法将不会被调用。
            //返回false则代表事件没有被处理，之后其他方法也会继续被调用
        }
    };

    @Override
    public void getPurchaseMapSuccess(List<MapListBean> list) {
        // A null list changes nothing and keeps the current markers. An empty list shows a toast,
        // and flagePurchaseDatas then clears the map.
        if (list != null) {
            purchaseMapDatas.clear();
            purchaseMapDatas.addAll(list);
            if (purchaseMapDatas.size() > 0) {
                //数据有效性验证
                for (int i = 0; i < purchaseMapDatas.size(); i++) {
                    MapListBean bean = purchaseMapDatas.get(i);
                    //高德地图的经纬度为 longitude与latitude 两个字段
                    bean.setLongitude(bean.getLongtitude());
                    bean.setLatitude(bean.getLatitude());
                    // Only a zero longitude marks a point as unusable; latitude is not checked.
                    if (0 == bean.getLongitude()) {
                        //不显示无效的点
                        purchaseMapDatas.remove(i);
                        i--;
                    }
                }
            } else {
                makeText("暂无数据");
            }
            //将采购数据展示到地图上
            flagePurchaseDatas();
        }
    }

    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        if (list != null) {
            // The last argument, 1, is the same search type that getPid requires of incoming
            // SortTypeBean events.
            SortPopUtil popUtil = new SortPopUtil(llFilter1, activity, list, 1);
            popUtil.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        if (list != null) {
            // Passes 1 as the last argument, the same value getRoleId requires of incoming
            // SortTypeBean2 events.
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, list, 1);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    @Override
    public void getTypeAttrSuccess(TypeAttrBean responses) {
        if (responses != null) {
            if (responses.getAttributes() != null) {
                TypeAttrPopUtil typeAttrPopUtil = new TypeAttrPopUtil(llFilter7, activity, responses.getAttributes());
                typeAttrPopUtil.showAsDropDown(llFilter7);
                typeAttrPopUtil.setCallBack(new TypeAttrPopUtil.CallBack() {
                    @Override
                    public void attrBack(String data) {
                        attributes = data;
                        mapModeP.getPurchaseMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity, goodsArea, nearby, pageIndex, pageSize);
                    }
                });
            } else {
                makeText("暂无属性数据");
            }
        }
    }

    /**
     * 在地图上标记出采购商所在位置点
     */
    private void flagePurchaseDatas() {
        if (purchaseMapDatas != null) {
            if (purchaseMapDatas.size() > 0) {
                mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(purchaseMapDatas.get(0).getLatitude(), purchaseMapDatas.get(0).getLongitude()))); // 改变地图中心点--跳转到中央
                for (int i = 0; i < purchaseMapDatas.size(); i++) {
                    MapListBean bean = purchaseMapDatas.get(i);
                    //Marker显示标题、内容、图标方式1
                    Bitmap purchaseBM = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_location);
                    double displayLatitude = bean.getLatitude();
                    double displayLongitude = bean.getLongitude();
                    drawMarkerOnMap(new LatLng(displayLatitude, displayLongitude), purchaseBM, bean.getGoodsName(), bean);
                }
            } else {
                mAMap.clear();
            }
        }
    }

    private void drawMarkerOnMap(LatLng location, Bitmap bmp, String titleName, MapListBean object) {
        // Without a map or a position no marker is added, and the bitmap is then not recycled.
        if (mAMap != null && location != null) {
            MarkerOptions mo = new MarkerOptions();
            mo.title(titleName);
            mo.position(location)
                    //自定义Marker图标
                    .icon(BitmapDescriptorFactory.fromBitmap(bmp));

            Marker marker = mAMap.addMarker(mo);
            //将这个mapdata保存在Marker对象里面，获得信息后设置自定义视图时会用到
            marker.setObject(object);
            bmp.recycle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key ends the screen the same way as the back button and btn_lbms, with a null
        // result, and returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //（0：单次采购 1：每天采购 2：每周采购 3：每月采购）
    private String getFrequencyValue(int frequency) {
        String result = "单次采购";
        switch (frequency) {
            case 0:
                result = "单次采购";
                break;
            case 1:
                result = "每天采购";
                break;
            case 2:
                result = "每周采购";
                break;
            case 3:
                result = "每月采购";
                break;
        }
        return result;
    }

}
