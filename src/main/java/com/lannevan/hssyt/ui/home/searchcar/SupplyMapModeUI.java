/*
 * Shows supply listings as markers on an AMap map and lets the user narrow them with category,
 * area, role, transaction and attribute filters. The filter state lives in string fields. Each
 * filter change, whether it comes from an EventBus event, a popup callback or a presenter reply,
 * updates one field and calls mapModeP.getSupplyMapMode again with every field. The reply arrives
 * in getSupplyMapSuccess, which drops items without a longitude; flageSupplyDatas then clears the
 * map and draws one marker per item, with the item attached to the marker. Tapping a marker
 * toggles an info window built by CustomInfoWindowAdapter, which offers the shop, the goods detail
 * and navigation. The MapView's lifecycle is forwarded from the activity's own callbacks, and
 * EventBus is registered in initData and released in onDestroy.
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
import android.widget.ImageView;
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
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.EventBusBean;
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
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应地图模式
 */
public class SupplyMapModeUI extends SuperActivity implements MapModeP.SupplyFace, GoodsTypeP.Face, UserRoleP.Face, TypeAttrP.Face {
    /**
     * Each llFilterN is a tap target dispatched in onViewClicked; once a value is chosen, the
     * matching tvFilterN shows it in colorDD0404.
     */
    @BindView(R.id.llFilter1)
    LinearLayout llFilter1;
    @BindView(R.id.llFilter2)
    LinearLayout llFilter2;
    @BindView(R.id.llFilter4)
    LinearLayout llFilter4;
    @BindView(R.id.llFilter5)
    LinearLayout llFilter5;
    @BindView(R.id.llFilter6)
    LinearLayout llFilter6;
    @BindView(R.id.llFilter7)
    LinearLayout llFilter7;
    /**
     * Labels of the filter bars; the handlers write the chosen name here, not the id that is sent
     * to the server.
     */
    @BindView(R.id.tvFilter1)
    TextView tvFilter1;
    @BindView(R.id.tvFilter2)
    TextView tvFilter2;
    @BindView(R.id.tvFilter4)
    TextView tvFilter4;
    @BindView(R.id.tvFilter5)
    TextView tvFilter5;
    @BindView(R.id.tvFilter6)
    TextView tvFilter6;
    @BindView(R.id.tvFilter7)
    TextView tvFilter7;
    /**
     * The map view needs every activity lifecycle call forwarded to it, which the overrides below
     * do.
     */
    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Each presenter is built with this activity as its callback, so its results come back through
     * the *Success methods below.
     */
    private MapModeP mapModeP;
    /**
     * Stays null until codeLogic fetches it from mMapView, and is fetched only once;
     * flageSupplyDatas uses it without a null check.
     */
    private AMap mAMap;
    private GoodsTypeP goodsTypeP;
    private UserRoleP userRoleP;
    private TypeAttrP typeAttrP;
    //是否由分类进入,分类名称
    private boolean isType = false;
    /**
     * Shown as the category label and title only when isType is true.
     */
    private String typeName = "";
    //分类Id,经度,纬度
    private String typeIdStr = "", longitude = "", latitude = "";
    //属性筛选，品种筛选,用户角色Id
    private String attributes = "", variety = "", roleId = "";
    //省市区
    private String goodsProvince = "", goodsCity = "", goodsArea = "";
    //距离，交易方式
    private String nearby = "", transaction = "";
    //页码，每页条数
    private int pageIndex = 1, pageSize = 50;
    /**
     * Reused for every reply: it is cleared and refilled, then filtered in place before drawing.
     */
    private List<MapListBean> supperMapDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_map_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时调用mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时调用mMapView.onSaveInstanceState(outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时调用mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时调用mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时调用mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * codeLogic depends on what this sets up: the presenters, the category extras and the location
     * strings.
     */
    @Override
    protected void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All four presenters share the same activity and report back to this class through their
        // Face interfaces.
        mapModeP = new MapModeP(this, activity);
        userRoleP = new UserRoleP(this, activity);
        typeAttrP = new TypeAttrP(this, activity);
        goodsTypeP = new GoodsTypeP(this, activity);
        //由分类进入的标志、分类Id、分类名称
        Bundle b = getIntent().getExtras();
        // Without extras, isType stays false and the category fields keep their empty defaults; if
        // the bundle has no "typeId", typeIdStr becomes null, which TextUtils.isEmpty in the
        // llFilter7 case treats as empty.
        if (b != null) {
            isType = b.getBoolean("isType");
            typeIdStr = b.getString("typeId");
            typeName = b.getString("typeName");
        }
        // The location is read once and turned into strings, for example a longitude of 116.4
        // becomes "116.4"; every later request sends this same snapshot.
        longitude = "" + MApplication.Location.getLng();
        latitude = "" + MApplication.Location.getLat();
    }

    /**
     * Sets the default title, applies a category passed in the intent, prepares the map once, and
     * sends the first request.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("地图模式");
        // When opened from a category, the category filter starts as already chosen, so its label
        // is highlighted and the title becomes the category name.
        if (isType) {
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            tvFilter1.setText(typeName);
            setTitle(typeName);
        }
        // The null check keeps initAMapData to a single run even if codeLogic runs again.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            initAMapData();
        }
        // pageIndex and pageSize are never changed in this class, so each request asks for page 1
        // with at most 50 items.
        mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                goodsArea, nearby, transaction, pageIndex, pageSize);
    }

    /**
     * Leaves through the same finishActivityForResult(null) path as the btn_lbms button and the
     * back key.
     */
    @Override
    protected void backActivity() {
        finishActivityForResult(null);
    }

    //分类名，Id的获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(SortTypeBean eventSortTypeBean) {
        // Only events with search type 1 change the category; events with any other search type
        // are ignored.
        if (1 == eventSortTypeBean.getSearchType()) {
            typeIdStr = eventSortTypeBean.getId();
            tvFilter1.setText(eventSortTypeBean.getName());
            tvFilter1.setTextColor(getResources().getColor(R.color.colorDD0404));
            mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                    goodsArea, nearby, transaction, pageIndex, pageSize);
        }
    }

    //地区名字的获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(AreaInfoBean areaInfoBean) {
        // The event carries area values that are sent straight to the request; unlike the area
        // popup callback, this handler leaves tvFilter2 unchanged.
        goodsProvince = areaInfoBean.getProvice();
        goodsCity = areaInfoBean.getCity();
        goodsArea = areaInfoBean.getArea();
        mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                goodsArea, nearby, transaction, pageIndex, pageSize);
    }

    //角色名称作为筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRoleId(SortTypeBean2 eventSortTypeBean2) {
        if (1 == eventSortTypeBean2.getSearchType()) {
            // The role id is turned into a string because every filter value is passed to the
            // presenter as a string.
            roleId = "" + eventSortTypeBean2.getId();
            tvFilter4.setText(eventSortTypeBean2.getName());
            tvFilter4.setTextColor(getResources().getColor(R.color.colorDD0404));
            mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                    goodsArea, nearby, transaction, pageIndex, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrans(EventBusBean eventBusBean) {
        // Only FilterPopUtil's transaction choice (type 6); the shop tabs' counts are EventBusBeans too.
        if (6 != eventBusBean.getType()) return;
        // "0" means online, "1" means offline, and anything else shows "全部".
        transaction = eventBusBean.getResult();
        if (transaction.equals("0")) {
            tvFilter6.setText("线上交易");
        } else if (transaction.equals("1")) {
            tvFilter6.setText("线下交易");
        } else {
            tvFilter6.setText("全部");
        }
        tvFilter6.setTextColor(getResources().getColor(R.color.colorDD0404));
        mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                goodsArea, nearby, transaction, pageIndex, pageSize);
    }

    /**
     * The llFilter1, llFilter4 and llFilter7 cases only start a server request, and the matching
     * *Success callback opens their popup; the other filter cases open a popup at once.
     */
    @OnClick({R.id.llFilter1, R.id.llFilter2, R.id.llFilter4, R.id.llFilter5, R.id.llFilter6, R.id.llFilter7, R.id.btn_lbms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFilter1:
                //请求服务器拿到分类的总体信息
                goodsTypeP.getGoodType();
                break;
            case R.id.llFilter2:
                // The popup returns codes and names; the codes go into the request and only the
                // area name is shown on the label.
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
                        mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                                goodsArea, nearby, transaction, pageIndex, pageSize);
                    }
                });
                break;
            case R.id.llFilter4:
                // The reply arrives in getRoleSuccess, which opens the role popup.
                userRoleP.getUserRole();
                break;
            case R.id.llFilter5:
                // The popup is shown with no callback registered here.
                SortFilterPop brandPopupWindow = new SortFilterPop(llFilter5, activity);
                brandPopupWindow.showAsDropDown(llFilter5);
                break;
            case R.id.llFilter6:
                // The transaction choice is not returned through a callback; it comes back as an
                // EventBusBean of type 6 and is handled in getTrans.
                new FilterPopUtil(llFilter6, activity, 6, null, 1).showAsDropDown(llFilter6);
                break;
            case R.id.llFilter7:
                // Attributes belong to a category, so without a category id (empty or null) the
                // user gets a toast and no request is sent.
                if (TextUtils.isEmpty(typeIdStr)) {
                    makeText("请先选择对应的商品分类");
                    return;
                }
                //请求服务器拿到分类下的属性信息
                typeAttrP.getTypeAttr(typeIdStr);
                break;
            // The map-mode button closes this screen the same way the back key does.
            case R.id.btn_lbms:
                finishActivityForResult(null);
                break;
        }
    }

    //初始化地图设置
    private void initAMapData() {
        //禁止地图旋转手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        //禁止地图俯视手势
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        //标记的点击，显示信息框
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(activity));
        // 监听标记点击事件，设置标记点击监听.
        mAMap.setOnMarkerClickListener(mMarkerListener);
        //设置缩放级别
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * A null list is ignored, so the markers from the previous reply stay on the map.
     */
    @Override
    public void getSupplyMapSuccess(List<MapListBean> list) {
        if (list != null) {
            supperMapDatas.clear();
            supperMapDatas.addAll(list);
            // The empty-data toast depends on the size before filtering, so a reply whose items
            // all have zero longitude shows no toast and leaves an empty map.
            if (supperMapDatas.size() > 0) {
                //移除没有坐标的数据，每次移除后从头重新检查
                for (int i = 0; i < supperMapDatas.size(); i++) {
                    // Only an exact longitude of 0.0 is treated as missing; latitude is not
                    // checked. Setting i to -1 restarts the scan at 0 after the loop's i++.
                    // Example: for [A(0.0), B(116.4), C(0.0)], A is removed and the scan restarts,
                    // B is kept, C is removed and the scan restarts, and only [B] remains.
                    if (0.00 == supperMapDatas.get(i).getLongitude()) {
                        supperMapDatas.remove(i);
                        i = -1;
                    }
                }
            } else {
                makeText("暂无数据");
            }
            // Also runs for an empty list, which clears the map of the previous reply's markers.
            flageSupplyDatas();
        }
    }

    /**
     * A null list opens no popup; the category chosen in the popup comes back as a SortTypeBean
     * event handled in getPid.
     */
    @Override
    public void getGoodTypeSuccess(List<SortTypeListBean> list) {
        if (list != null) {
            SortPopUtil brandPopupWindow = new SortPopUtil(llFilter1, activity, list, 1);
            brandPopupWindow.showAsDropDown(llFilter1);
        }
    }

    @Override
    public void getRoleSuccess(List<UserRoleBean> list) {
        // The chosen role comes back as a SortTypeBean2 event handled in getRoleId.
        if (list != null) {
            FilterPopUtil filterPopUtil = new FilterPopUtil(llFilter4, activity, 4, list, 1);
            filterPopUtil.showAsDropDown(llFilter4);
        }
    }

    /**
     * Nothing is shown for a null bean; a bean without attributes shows a toast instead of the
     * popup.
     */
    @Override
    public void getTypeAttrSuccess(TypeAttrBean bean) {
        if (bean != null) {
            if (bean.getAttributes() != null) {
                TypeAttrPopUtil typeAttrPop = new TypeAttrPopUtil(llFilter7, activity, bean.getAttributes());
                typeAttrPop.showAsDropDown(llFilter7);
                typeAttrPop.setCallBack(new TypeAttrPopUtil.CallBack() {
                    @Override
                    public void attrBack(String attr) {
                        // The returned string replaces the earlier attribute filter entirely and
                        // triggers a new request; no label is updated.
                        attributes = attr;
                        mapModeP.getSupplyMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince, goodsCity,
                                goodsArea, nearby, transaction, pageIndex, pageSize);
                    }
                });
            } else {
                makeText("暂无属性数据");
            }
        }
    }

    //绘制供应信息
    private void flageSupplyDatas() {
        // Moves the camera to the first remaining item, keeping the zoom level, then adds one
        // marker for each item.
        if (supperMapDatas != null) {
            // The markers of the previous reply go before the new ones are drawn.
            mAMap.clear();
            if (supperMapDatas.size() > 0) {
                mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(supperMapDatas.get(0).getLatitude(), supperMapDatas.get(0).getLongitude())));

                for (int i = 0; i < supperMapDatas.size(); i++) {
                    MapListBean mapData = supperMapDatas.get(i);
                    // drawMarkerOnMap recycles the bitmap it receives, so the icon is decoded
                    // again for every marker instead of being shared.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location);
                    // These locals hide the string fields latitude and longitude, which hold the
                    // user's location, inside this loop.
                    double latitude = mapData.getLatitude();
                    double longitude = mapData.getLongitude();
                    drawMarkerOnMap(new LatLng(latitude, longitude), bitmap, mapData.getGoodsName(), mapData);
                }

            }

        }
    }

    /**
     * 在地图上的指定坐标点绘制标记
     *
     * @param point 坐标点
     */
    private void drawMarkerOnMap(LatLng point, Bitmap bitmap, String title, MapListBean mapData) {
        // Returns without adding a marker when the map is not ready yet or no point is given.
        if (mAMap == null || point == null) {
            return;
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.title(title);

        // 将图标添加到marker上
        markerOption.position(point)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = mAMap.addMarker(markerOption);
        // The attached bean is what setCustomView reads back with a cast when the info window is
        // built.
        marker.setObject(mapData);
        bitmap.recycle();
    }

    // 监听标记点击事件
    AMap.OnMarkerClickListener mMarkerListener = new AMap.OnMarkerClickListener() {

        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Toggling means a second tap on the same marker closes its window; returning true
            // means AMap adds no default handling of its own.
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
            return true;
        }
    };

    /**
     * 自定义infowindow窗口
     */
    private class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
        /**
         * Used only to get the LayoutInflater for the info window layout.
         */
        private Context mContext;

        public CustomInfoWindowAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // The title is the goods name set in drawMarkerOnMap. Markers with an empty or null
            // title get no custom window, and this method returns null for them; "".equals is
            // called first, so a null title causes no exception.
            if (!"".equals(marker.getTitle()) && marker.getTitle() != null) {
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_layout_supper_map, null);
                setCustomView(marker, view);
                return view;
            }
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // 使用默认窗口内容
            return null;
        }

        /**
         * 自定义view并且绑定数据方法
         *
         * @param marker InfoWindow的标识
         * @param view   InfoWindow的View对象
         */
        private void setCustomView(Marker marker, View view) {
            // Every marker added in drawMarkerOnMap has a MapListBean attached, which this cast
            // relies on.
            final MapListBean mapDataBean = (MapListBean) marker.getObject();
            //店名，商品图片，商品名字，进店，导航路线
            TextView tvShopName = view.findViewById(R.id.tv_shopName);
            ImageView ivGoodIco = view.findViewById(R.id.iv_goodIco);
            TextView tvGoodName = view.findViewById(R.id.tv_goodName);
            TextView btnIntoShop = view.findViewById(R.id.btn_intoShop);
            TextView tvNavigate = view.findViewById(R.id.tv_navigate);
            //店名
            tvShopName.setText(mapDataBean.getShopName());
            //商品名字
            tvGoodName.setText(mapDataBean.getGoodsName());
            //商品图片，多张时取第一张
            String headUrl = mapDataBean.getImage();
            // The image field may list several paths separated by commas, and only the first is
            // used: "a.jpg,b.jpg" gives "a.jpg", while a value without a comma is used as it is.
            if (mapDataBean.getImage().indexOf(",") != -1) {
                String[] headimgs = mapDataBean.getImage().split(",");
                if (headimgs.length > 0) {
                    headUrl = headimgs[0];
                }
            }
            // The chosen path goes through DataFlageUtil.getImgUrl before the loader puts it into
            // the window's image view.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity, headUrl), ivGoodIco);
            //进店
            btnIntoShop.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    intoShop(mapDataBean.getShopName(), mapDataBean.getShopId());
                }
            });
            //商品详情，按交易方式进入线上或线下详情
            ivGoodIco.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    Bundle b = new Bundle();
                    // Transaction 0 opens the online detail, which also needs shopId as a string;
                    // any other value opens the offline detail with just the type and goods id.
                    b.putInt("type", 2);                                             //商品id
                    b.putString("id", "" + mapDataBean.getGoodsId());
                    if (mapDataBean.getTransaction() == 0) {
                        b.putString("shopId", "" + mapDataBean.getShopId());
                        startActivity(GoodsDetailsUI.class, b);
                    } else {
                        startActivity(OfflineDetailUI.class, b);
                    }
                }
            });
            //导航
            tvNavigate.setOnClickListener(new DbOnClickListener() {

                @Override
                protected void dbClick(View v) {
                    // The popup gets the whole bean, and it appears only when the doNavigation
                    // callback fires; navigationIsEmpty shows a toast instead.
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
            // Each time an info window is built, the camera re-centers on that marker's item.
            mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapDataBean.getLatitude(), mapDataBean.getLongitude())));
        }
    }

    /**
     * Unlike the goods detail extras, the shop id is put into the bundle as an int under "shopId".
     */
    private void intoShop(String shopName, int idInt) {
        Bundle b = new Bundle();
        b.putInt("shopId", idInt);
        b.putString("shopName", shopName);
        startActivity(ShopMainUI.class, b);
    }

    /**
     * The back key leaves through the same finishActivityForResult(null) path as backActivity and
     * btn_lbms. Only the back key is consumed, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivityForResult(null);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
