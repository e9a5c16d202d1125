/*
 * Shows one supply point on an AMap map. The position and the shop and goods details come in as
 * intent extras, are packed into a MapListBean, and are drawn as a marker. The marker's custom
 * info window shows the shop name, the goods picture and the goods name. Taps on its shop button,
 * picture and navigation button open the shop, a goods detail screen or navigation. The map view's
 * lifecycle is forwarded from each activity callback, and the map itself is fetched and configured
 * only once, in codeLogic. The marker uses whatever values initData has stored in the fields by
 * the time codeLogic runs.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.MapListBean;
import com.lannevan.hssyt.pop.NavigationPopUtil;
import com.lannevan.hssyt.ui.home.OfflineDetailUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyMapNewModeUI extends SuperActivity {
    /**
     * Fetched from mMapView in codeLogic; it stays null until then, and drawMarkerOnMap checks for
     * that.
     */
    private AMap mAMap;
    @BindView(R.id.mMapView)
    MapView mMapView;
    /***** 经纬度 *****/
    private Double longitude = 0.0, latitude = 0.0;
    /**
     * Shop and goods details for the single marker; they start as 0 or empty and are replaced in
     * initData when the intent carries extras.
     */
    private int tv_shopId = 0;
    private String tv_shopName = "";
    private String iv_goodIco = "";
    private String tv_goodName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_map_new_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //指定要显示布局
        super.onCreate(savedInstanceState);
        //如果 EventBus 还没有注册就注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        //控制活动的生命周期
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle that onCreate later passes back to
        // it.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the map view follows the activity's visible lifecycle.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before EventBus is unregistered; after this point mMapView
        // must not be used.
        mMapView.onDestroy();
        //移除 EventBus
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //接收传递过来的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives 0.0 or 0 for the numeric reads and null for the string reads. A
            // partial bundle therefore puts the marker at 0,0 and replaces the empty-string
            // defaults with null.
            longitude = bundle.getDouble("longitude");
            latitude = bundle.getDouble("latitude");
            tv_shopId = bundle.getInt("tv_shopId");
            tv_shopName = bundle.getString("tv_shopName");
            iv_goodIco = bundle.getString("iv_goodIco");
            tv_goodName = bundle.getString("tv_goodName");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //显示返回按钮
        setBackBtn();
        //设置标题文字
        setTitle("易花生");
        //查看地图是否为空
        if (mAMap == null) {
            // The null check means the map is fetched and set up only on the first codeLogic call,
            // while the marker below is added on every call.
            mAMap = mMapView.getMap();
            //初始化高德地图
            initAMapData();
        }
        //标记物流供求信息点位
        flageSupplyDatas();
    }

    @Override
    protected void backActivity() {
        // Finishes with a null result, the same path the hardware back key takes in onKeyDown.
        finishActivityForResult(null);
    }

    /**
     * 初始化高德地图
     */
    private void initAMapData() {
        //关闭3D视图的旋转手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        //关闭3D城市视图的倾斜手势
        mAMap.getUiSettings().setTiltGesturesEnabled(false);
        //刷新InfoWindow内容
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(activity));
        //大头针点击事件
        mAMap.setOnMarkerClickListener(mMarkerListener);
        //地图缩放比率
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    //大头针点击事件
    AMap.OnMarkerClickListener mMarkerListener = new AMap.OnMarkerClickListener() {

        // Each tap toggles the tapped marker's info window: a shown window is hidden, and a hidden
        // one is shown through CustomInfoWindowAdapter.
        @Override
        public boolean onMarkerClick(Marker marker) {
            //隐藏提示框
            if (marker.isInfoWindowShown()) marker.hideInfoWindow();
            else marker.showInfoWindow();
            //true：表示esponseClickListener点击事件链不向下执行，并终止事件传播以使其它监听器不被调用
            //false：表示执行点击事件链后向下执行默认事件
            return true;
        }
    };


    /**
     * 标记物流供求信息点位
     */
    private void flageSupplyDatas() {
        //地图更新标记
        mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));

        // The bean is the data attached to the marker; the info window adapter reads every shown
        // value and every click target from it rather than from the activity fields.
        MapListBean mapDataBean = new MapListBean();
        mapDataBean.setLatitude(latitude);
        mapDataBean.setLongitude(longitude);
        mapDataBean.setShopId(tv_shopId);
        mapDataBean.setShopName(tv_shopName);
        mapDataBean.setImage(iv_goodIco);
        mapDataBean.setGoodsName(tv_goodName);
        Bitmap bitmap;
        // The icon is decoded fresh on each call, since drawMarkerOnMap recycles the bitmap after
        // use.
        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location);
        // LatLng takes latitude first, then longitude. The goods name becomes the marker title,
        // and an empty or null title makes the adapter return no custom window.
        drawMarkerOnMap(new LatLng(mapDataBean.getLatitude(), mapDataBean.getLongitude()), bitmap, mapDataBean.getGoodsName(), mapDataBean);
    }

    /**
     * 给地图打标识
     */
    private void drawMarkerOnMap(LatLng latLng, Bitmap bitmap, String title, MapListBean mapDataBean) {
        // Nothing is drawn before the map has been fetched or without a position.
        if (mAMap != null && latLng != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            //标记的名称
            markerOptions.title(title);
            markerOptions.position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = mAMap.addMarker(markerOptions);
            //显示名称
            marker.showInfoWindow();
            //绑定标记的数据
            marker.setObject(mapDataBean);
            bitmap.recycle();
        }
    }

    //自定义自定义Marker信息窗体
    private class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
        //声明上下文
        private Context mContext;

        //带参构造
        public CustomInfoWindowAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Builds a fresh window view on every call, inflated without a parent, and only when the
         * marker has a non-empty title. A null return leaves the window to the map's default
         * handling through getInfoContents.
         */
        @Override
        public View getInfoWindow(final Marker marker) {
            //Marker有标题并且不是空
            if (!"".equals(marker.getTitle()) && marker.getTitle() != null) {
                //设置自定义布局
                View convertView = LayoutInflater.from(mContext).inflate(R.layout.view_layout_supper_map, null);
                //设置自定义控件以及内容
                setCustomView(marker, convertView);
                return convertView;
            } else {
                return null;
            }
        }

        /**
         * Fills the window from the MapListBean stored on the marker and wires its three click
         * targets. The cast assumes every marker with a title was given a MapListBean through
         * setObject.
         */
        private void setCustomView(Marker marker, View convertView) {
            //Marker标志点tag中绑定的数据
            final MapListBean mapDataBean = (MapListBean) marker.getObject();
            //标题 商店原名称
            TextView tv_shopName = convertView.findViewById(R.id.tv_shopName);
            //商品图片
            ImageView iv_goodIco = convertView.findViewById(R.id.iv_goodIco);
            //商品名称
            TextView tv_goodName = convertView.findViewById(R.id.tv_goodName);
            //进入店铺按钮
            TextView btn_intoShop = convertView.findViewById(R.id.btn_intoShop);
            //地图导航按钮
            final TextView tv_navigate = convertView.findViewById(R.id.tv_navigate);
            tv_shopName.setText(mapDataBean.getShopName());
            tv_goodName.setText(mapDataBean.getGoodsName());
            //加载图片
            String imageUrl = mapDataBean.getImage();
            // A comma-separated image list is cut to its first entry: "a.jpg,b.jpg" gives "a.jpg".
            // A lone "," splits into an empty array, because trailing empty strings are dropped,
            // so the length check keeps imageUrl as ",".
            if (mapDataBean.getImage().indexOf(",") != -1) {
                String[] images = mapDataBean.getImage().split(",");
                if (images.length > 0) {
                    imageUrl = images[0];
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity, imageUrl), iv_goodIco);
            /**
             * 携带数据进入商家详情页面
             */
            btn_intoShop.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View view) {
                    intoShop(mapDataBean.getShopName(), mapDataBean.getShopId());
                }
            });
            //商品图片点击事件
            iv_goodIco.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View view) {
                    // type is always 2 here, and the goods id is sent as a string. Only the
                    // transaction 0 branch also adds shopId, as a string, before opening
                    // GoodsDetailsUI. Any other transaction value opens OfflineDetailUI with just
                    // type and id.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    //商品ID
                    bundle.putString("id", mapDataBean.getGoodsId() + "");
                    //判断是否是常规货源
                    if (mapDataBean.getTransaction() == 0) {//=0常规货源
                        //商品所属的商店ID
                        bundle.putString("shopId", mapDataBean.getShopId() + "");
                        startActivity(GoodsDetailsUI.class, bundle);
                    } else {//线下货源
                        startActivity(OfflineDetailUI.class, bundle);
                    }
                }
            });
            //地图导航按钮
            tv_navigate.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View view) {
                    //地图导航
                    final NavigationPopUtil navigationPopUtils = new NavigationPopUtil(mMapView, activity, mapDataBean);
                    // The popup is built on each tap and anchored to the map view. Nothing is
                    // shown here directly: the callback decides between a toast when no navigation
                    // app is found and showing the popup.
                    navigationPopUtils.setCallBack(new NavigationPopUtil.CallBack() {
                        @Override
                        public void navigationIsEmpty() {
                            makeText("您未安装地图导航软件，请先安装后再进行导航");
                        }

                        @Override
                        public void doNavigation() {
                            navigationPopUtils.showAtLocation();
                        }
                    });
                }
            });
            // Every getInfoWindow call for a titled marker also animates the camera to that
            // marker's position.
            mAMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(mapDataBean.getLatitude(), mapDataBean.getLongitude())));
        }

        @Override
        public View getInfoContents(Marker marker) {
            //隐藏弹窗内容
            return null;
        }
    }


    /**
     * 跳转商店详情页面
     */
    private void intoShop(String shopName, int shopId) {
        // Here shopId is put as an int, while the goods-detail path puts its shopId as a string,
        // so the two screens receive different types under the same key.
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        bundle.putString("shopName", shopName);
        startActivity(ShopMainUI.class, bundle);
    }


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with a null result. Other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the event, so the default back handling does not also
                // run.
                this.finishActivityForResult(null);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听地图数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapListBean mapData) {
    }
}
