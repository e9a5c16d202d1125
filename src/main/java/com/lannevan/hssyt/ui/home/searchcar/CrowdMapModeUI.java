/*
 * Shows crowd search results as markers on an AMap map. initData reads the typeId extra and the
 * current location. codeLogic sets up the map once and asks MapModeP for results using these and
 * the other filter values, and MapModeP answers through getCrowdMapSuccess. Each result becomes a
 * marker that carries its MapListBean, and the custom info window reads that bean to show the
 * shop, a goods image, and buttons to open the shop or navigate. The activity's lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.home.MapListBean;
import com.lannevan.hssyt.pop.NavigationPopUtil;
import com.lannevan.hssyt.presenter.home.MapModeP;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class CrowdMapModeUI extends SuperActivity implements MapModeP.CrowdFace {
    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Stays null until codeLogic first runs, and drawMarkerOnMap returns early while it is null.
     */
    private AMap mAMap;
    private String typeIdStr = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * attributes through nearby are never changed in this class, so the request always receives
     * them as empty strings.
     */
    private String attributes = "";
    private String variety = "";
    private String roleId = "";
    private String goodsProvince = "";
    private String goodsCity = "";
    private String goodsArea = "";
    private String nearby = "";

    private MapModeP mapModeP;
    /**
     * Results are appended here and never cleared, so the list keeps entries from earlier
     * responses.
     */
    private List<MapListBean> crowdMapDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs mMapView to be bound already, so it must come after super.onCreate; the map
        // receives the saved state so it can restore itself.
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
    }

    @Override
    protected void initData() {
        super.initData();
        mapModeP = new MapModeP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so typeIdStr can become null
            // here, replacing the empty default.
            typeIdStr = bundle.getString("typeId");
        }
        // String concatenation turns the stored coordinates into text for the request.
        longitude = MApplication.Location.getLng() + "";
        latitude = MApplication.Location.getLat() + "";
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("地图模式");
        // The null check makes sure the adapter and listener are attached to the map only once,
        // even if codeLogic runs again.
        if (null == mAMap) {
            mAMap = mMapView.getMap();
            initAMapData();
        }
        mapModeP.getCrowdMapMode(typeIdStr, longitude, latitude, attributes, variety, roleId, goodsProvince,
                goodsCity, goodsArea, nearby);
    }

    @OnClick(R.id.btn_lbms)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_lbms) {
            // The map-mode button closes this page and passes a null result.
            finishActivityForResult(null);
        }
    }

    private void initAMapData() {
        mAMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(activity));
        mAMap.setOnMarkerClickListener(mMarkerListener);
    }

    /**
     * Kept in a field so flageCrowdDatas can call it directly to open the first marker's window.
     */
    AMap.OnMarkerClickListener mMarkerListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker mark) {
            // Toggles the info window. Returning true consumes the click, so the map's
            // default marker handling does not run.
            if (mark.isInfoWindowShown()) {
                mark.hideInfoWindow();
            } else {
                mark.showInfoWindow();
            }
            return true;
        }
    };
    private class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
        private Context mContext;

        public CustomInfoWindowAdapter(Context context) {
            mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A null title fails the first test, because "".equals(null) is false, and is then
            // rejected by the second. Markers with no title get no custom window.
            if (!"".equals(marker.getTitle()) && marker.getTitle() != null) {
                View infoWindow = LayoutInflater.from(mContext).inflate(R.layout.view_layout_crowd_map, null);
                // 自定义InfoWindow样式
                setCustomView(marker, infoWindow);
                return infoWindow;
            }
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returns null because getInfoWindow already builds the whole window.
            return null;
        }

        private void setCustomView(Marker marke, View view) {
            // The bean was attached to the marker in drawMarkerOnMap, so every marker built there
            // can be cast back here.
            MapListBean mapDataBean = (MapListBean) marke.getObject();
            TextView tv_shopName = view.findViewById(R.id.tv_shopName);
            ImageView iv_goodIco = view.findViewById(R.id.iv_goodIco);
            TextView tv_goodName = view.findViewById(R.id.tv_goodName);
            TextView btn_intoShop = view.findViewById(R.id.btn_intoShop);
            TextView tv_navigate = view.findViewById(R.id.tv_navigate);
            tv_shopName.setText(mapDataBean.getShopName());
            tv_goodName.setText(mapDataBean.getTitle());
            String iconUrl = "";
            // A comma-separated list gives its first name: "a.jpg,b.jpg" yields "a.jpg", while a
            // single name with no comma is used as it is.
            if (mapDataBean.getGoodsImg().indexOf(",") !=-1) {
                String[] images = mapDataBean.getGoodsImg().split(",");
                // The length check matters: ",".split(",") drops the trailing empty strings and
                // returns an empty array, so iconUrl stays "".
                if (images.length > 0) {
                    iconUrl = images[0];
                }
            } else {
                iconUrl = mapDataBean.getGoodsImg();
            }
            // The chosen name is turned into a full URL by DataFlageUtil.getImgUrl before loading.
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity, iconUrl), iv_goodIco);
            btn_intoShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intoShop(mapDataBean.getShopName(), mapDataBean.getShopId());
                }
            });
            tv_navigate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup helper is built on each tap, tied to this marker's bean. Its
                    // callback either reports that no navigation app is installed or shows the
                    // popup.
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
        }
    }

    //添加点标注到地图
    private void drawMarkerOnMap(LatLng point, Bitmap bitmap, String title, MapListBean mapDataBean) {
        // Calls that arrive before the map exists, or that have no position, are dropped without
        // adding a marker.
        if (mAMap == null || point == null) {
            return;
        }
        MarkerOptions mMarkerOption = new MarkerOptions();
        mMarkerOption.title(title);
        mMarkerOption.position(point).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker mVisibleMarker = mAMap.addMarker(mMarkerOption);
        // Attaching the bean lets the info window and its buttons find the shop data for this
        // marker.
        mVisibleMarker.setObject(mapDataBean);
        // The bitmap is recycled right after the icon is made from it, so callers must pass a
        // fresh bitmap on every call.
        bitmap.recycle();
    }

    @Override
    public void getCrowdMapSuccess(List<MapListBean> crowdMapMode) {
        // A null response is ignored; any other list is added and all stored entries are drawn
        // again.
        if (crowdMapMode != null) {
            crowdMapDatas.addAll(crowdMapMode);
            flageCrowdDatas();
        }
    }

    private void flageCrowdDatas() {
        if (crowdMapDatas != null && crowdMapDatas.size() > 0) {
            for (int i = 0; i < crowdMapDatas.size(); i++) {
                MapListBean mapDataBean = crowdMapDatas.get(i);
                // A new bitmap is decoded for each marker because drawMarkerOnMap recycles the one
                // it is given.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location);
                double latitude = mapDataBean.getLatitude();
                double longitude = mapDataBean.getLongitude();
                drawMarkerOnMap(new LatLng(latitude, longitude), bitmap, mapDataBean.getTitle(), mapDataBean);
            }
            // A Handler with no arguments runs on the calling thread's looper. The one-second
            // delay lets markers settle before the first on-screen marker's window is toggled.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (mAMap.getMapScreenMarkers() != null && mAMap.getMapScreenMarkers().size() > 0) {
                        //切换第一个可见标注的信息窗口
                        mMarkerListener.onMarkerClick(mAMap.getMapScreenMarkers().get(0));
                    }
                }
            }, 1000L);
        }
    }

    private void intoShop(String shopName, int shopId) {
        Bundle bundle = new Bundle();
        // ShopMainUI receives the shop through the keys shopId and shopName.
        bundle.putInt("shopId", shopId);
        bundle.putString("shopName", shopName);
        startActivity(ShopMainUI.class, bundle);

    }

    /**
     * Back closes the page and is consumed; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键关闭页面，其他按键交给系统处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        // The base activity inflates this layout, which must contain mMapView and btn_lbms for the
        // binding.
        return R.layout.activity_crowd_map_mode;
    }
}
