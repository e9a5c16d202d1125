/*
 * Lets the user pick a nearby point of interest from a map. initData builds the list and the map,
 * shows a progress dialog and starts a one-shot location request. The fix animates the camera to
 * the user's position. Each time the camera settles, the pin icon pulses and the map center is
 * reverse-geocoded. The POIs that come back fill the list. Tapping a row returns that PoiItem to
 * the caller under "poiInfo", and the map view's lifecycle is forwarded from the activity.
 */
package com.lannevan.hssyt.ui.home.business;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.LocationListAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.MProgressDialog;

/**
 * Description:定位列表
 */

public class LocationListUI extends SuperActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.mMapView)
    TextureMapView mMapView;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.mrv_location)
    RecyclerView mrv_location;
    private MProgressDialog progressDialog;
    /**
     * Holds the POIs from the most recent reverse geocode; each successful result replaces the
     * whole list.
     */
    private LocationListAdapter<PoiItem> mAdapter;
    private AMap aMap = null;
    /**
     * Created in goLocation, then stopped and destroyed after its first location callback.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Built lazily on the first pulse and restarted on later ones.
     */
    private AnimatorSet animatorSet;
    /**
     * Created on the first camera settle and reused for every later query.
     */
    private GeocodeSearch geocoderSearch;
    public AMapLocationClientOption mLocationOption = null;

    //--------------------------------------固定写法-------------------------------------------------------
    //--------------初始化方法--------------
    @Override
    protected void initData() {
        super.initData();
        // The list is set up before the map because initMapData starts the asynchronous work whose
        // results are written into mAdapter.
        initAdapter();
        initMapData();
    }

    //-------------实现方法----------------------
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("位置选择");
        // aMap exists here because initData ran initMapData first. The animated move in
        // setMapCenter also ends in onCameraChangeFinish, so the location fix triggers the first
        // reverse geocode.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                animTranslate();
                LogUtil.e(cameraPosition.toString());
                // target is the map center, so the list always describes the point at the middle
                // of the map.
                getGeocodeSearch(cameraPosition.target);

            }
        });

    }


    //--------------------自定义方法区------------
    private void initMapData() {
        progressDialog = new MProgressDialog();
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // The dot rotates with the device but the camera is not pulled back to it, so the user can
        // pan away freely.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        //连续定位、且不将视角移动到地图中心点

        myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        // Alpha 0 makes the accuracy circle's border and fill fully transparent, hiding the
        // circle.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的填充颜色的方法。

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Zoom 15 is the same level setMapCenter uses, so the move to the fix keeps the zoom
        // unchanged.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));


        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);      //控制放大缩小按钮的显示
        uiSettings.setMyLocationButtonEnabled(true); //控制定位按钮的显示
        aMap.setMyLocationEnabled(true);
        uiSettings.setScaleControlsEnabled(true);       //控制比例尺的显示
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        // The dialog stays up until a reverse geocode answers or the location attempt fails.
        progressDialog.show(activity);
        goLocation();

    }

    private void initAdapter() {

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_location.setLayoutManager(llm);
        mAdapter = new LocationListAdapter<>();
        mAdapter.setActivity(activity);
        mrv_location.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list, i.e. the POIs of the latest
                // geocode.
                PoiItem item = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("poiInfo", item);
                // The caller reads the chosen PoiItem from the result bundle under the key
                // "poiInfo".
                finishActivityForResult(bundle);
            }
        });

    }

    private void goLocation() {
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);

        // High-accuracy mode with setOnceLocation(true) asks for a single fix, so
        // onLocationChanged is expected once per request.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(-1000);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    private void animTranslate() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Both axes shrink to half size and back over 300 ms together, giving a quick pulse of
            // the pin icon.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_location, "scaleX", 1.0F, 0.5F, 1.0F).setDuration(300);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_location, "scaleY", 1.0F, 0.5F, 1.0F).setDuration(300);
            animatorSet.playTogether(scaleX, scaleY);
        }
        animatorSet.start();
    }

    /**
     * 地理编码查询接口
     */
    private void getGeocodeSearch(LatLng lng) {
        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Searches POIs within 1000 m of the center; the point comes from the AMap camera, so it
        // is tagged as GeocodeSearch.AMAP coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lng.latitude, lng.longitude)
                , 1000f, GeocodeSearch.AMAP);
        // The answer arrives later in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);
    }
    //----------------------------------------------------地理编码查询接口转坐标------------------------------------------------

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any other code leaves the list unchanged; the progress dialog is dismissed either way.
        if (rCode != 1000) {
            progressDialog.dismissDialog();
            return;
        }
        // Only a 1000 code reaches this line, so the list is replaced only by a successful result.
        mAdapter.setList(result.getRegeocodeAddress().getPois());
        progressDialog.dismissDialog();
    }



    //----------------------------------------------------定位接口-------------------------------------

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means the fix succeeded.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            LogUtil.e(amapLocation.toStr());
            // On success the dialog stays open and is closed by the reverse geocode that follows
            // the camera move.
            setMapCenter(amapLocation);
        } else {
            if (amapLocation != null) {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
            progressDialog.dismissDialog();
        }
        //停止定位
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    /**
     * Centers on the fix at zoom 15 with no tilt or bearing, animated over 300 ms with no
     * completion callback.
     */
    private void setMapCenter(AMapLocation data) {

        //地图中心点移动的动画
        CameraPosition cameraPosition = new CameraPosition(
                new LatLng(data.getLatitude(), data.getLongitude()), 15, 0,
                0);
        aMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(cameraPosition), 300, null);
    }

    /**
     * The map view needs these lifecycle calls to pause, resume, save its state and release its
     * resources along with the activity.
     */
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    /**
     * Back finishes through activityFinish and is consumed. Other keys reach the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //--------------------------------------固定区域-------------------------------------------------------
    @Override
    protected int getLayoutId() {
        // This layout must contain the mMapView, iv_location and mrv_location ids that the binding
        // looks up.
        return R.layout.activity_location_list;
    }
}
