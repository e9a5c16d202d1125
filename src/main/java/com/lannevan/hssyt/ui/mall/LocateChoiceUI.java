/*
 * Lets the user pick a location on a map and returns it through finishActivityForResult in a
 * bundle. The bundle holds province, city and area names and codes, plus latitude and longitude as
 * strings. On start, initData sets up the list and the map, shows a progress dialog and requests a
 * single location fix; the fix moves the camera. Every time the camera stops, a reverse geocode of
 * the map centre runs and its POIs replace the list. Keyword search and region choice both run a
 * POI search that only moves the camera to the first hit, so the list is then refilled through
 * that same camera path. The six region strings are shared state, and a list tap is refused until
 * an area code is set.
 */
package com.lannevan.hssyt.ui.mall;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.SupplyLocateAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.pop.LocationPopUtil;
import com.lannevan.hssyt.utils.MProgressDialog;
import com.lannevan.hssyt.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 供给位置选择
 */
public class LocateChoiceUI extends SuperActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_ssqxz)
    TextView tv_ssqxz;
    @BindView(R.id.mrv_location)
    RecyclerView mrv_location;
    @BindView(R.id.mMapView)
    TextureMapView mMapView;
    @BindView(R.id.iv_location)
    ImageView iv_location;

    private SupplyLocateAdapter<PoiItem> mAdapter;
    private MProgressDialog progressDialog;
    private AnimatorSet animatorSet;
    private GeocodeSearch geocoderSearch;

    private AMap aMap = null;//地图
    public AMapLocationClient mlocationClient;//声明mlocationClient对象
    public AMapLocationClientOption mLocationOption = null;//声明mLocationOption对象

    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";

    /**
     * After a successful first fix, onLocationChanged has already destroyed and nulled the client,
     * which is why the null check is needed; the map view still needs its own destroy call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView does not follow the activity lifecycle by itself, so resume, pause and
        // save-state are forwarded to it by hand.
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
    protected void initData() {
        super.initData();
        initAdapter();
        initMapData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loacate_choice;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("位置选择");

        // Seeds the city from the app's stored location, so keyword searches before any region
        // pick are limited to that city; area code stays empty, so item taps are still refused.
        cityNameStr = MApplication.Location.getCity();
        // aMap must already be set by initMapData, so this method depends on initData running
        // before it.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each camera stop, whether caused by a pan or by animateCamera, pulses the centre
                // pin and reloads nearby POIs for the new centre.
                animTranslate();
                LogUtil.e(cameraPosition.toString());
                getGeocodeSearch(cameraPosition.target);
            }
        });

        et_search.setOnEditorActionListener(addressSearch);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the label changes; tapping tv_search always calls doSearchLocate, which
                // shows a toast when the text is empty.
                if (s.length() > 0) {
                    tv_search.setText("搜索");
                } else {
                    tv_search.setText("取消");
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_ssqxz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                doSearchLocate();
                break;
            case R.id.tv_ssqxz:
                //选择省市区
                LocationPopUtil popUtil = new LocationPopUtil(tv_ssqxz, activity);
                popUtil.showAtLocation();
                popUtil.setAreaBack(new LocationPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                        // Stores all six region values; these are later copied unchanged into the
                        // result bundle.
                        provinceNameStr = provinceName;
                        provinceCodeStr = provinceCode;
                        cityNameStr = cityName;
                        cityCodeStr = cityCode;
                        areaNameStr = areaName;
                        areaCodeStr = areaCode;
                        tv_ssqxz.setText(provinceName + "-" + cityName + "-" + areaName);
                        // Clearing the text also resets the search label through the TextWatcher.
                        et_search.setText("");

                        searchPoi();
                    }
                });

                break;

        }
    }

    private void searchPoi() {
        // Searches for the area name plus a fixed suffix inside the chosen city, then centres the
        // map on the first hit so that its surroundings fill the list.
        String newQueryStr = areaNameStr + "政府";

        PoiSearch.Query query = new PoiSearch.Query(newQueryStr, "", cityNameStr);
        // Asks for the first page only, with up to 20 results; the answer arrives in
        // onPoiSearched.
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            poiSearch = new PoiSearch(LocateChoiceUI.this, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(LocateChoiceUI.this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 初始化地片数据
     */
    private void initMapData() {
        // 此方法必须重写
        mMapView.onCreate(savedInstanceState);

        // Keeps any map instance already obtained, so a repeated call does not replace it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // 定位样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The accuracy circle's stroke and fill both use alpha 0, which makes them fully
        // transparent.
        myLocationStyle
                // 定位类型
                .myLocationType(5)
                .interval(2000)//设置发起定位请求的间隔
                .strokeColor(Color.argb(0, 0, 0, 0))// 设置定位蓝点精度圆圈的边框颜色的方法。
                .radiusFillColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationStyle(myLocationStyle);

        // 允许触发地图中的定位ui交互
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 显示定位蓝点,以定义更新完最新的位置之后，地图是否显示当前最新的位置
        aMap.setMyLocationEnabled(true);
        //地图缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //地图设置
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类

        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        mUiSettings.setMyLocationButtonEnabled(true); // 显示默认的定位按钮
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        mUiSettings.setScaleControlsEnabled(true);//显示比例尺
        mUiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);//正常

        //加载动画
        try {
            // The dialog stays up until the first location fails, a reverse geocode completes, or a
            // POI search succeeds.
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //开始定位
        goLocation();

    }

    private void initAdapter() {
        // Vertical list of PoiItem rows; a tap on a row is the only path that returns a result.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_location.setLayoutManager(layoutManager);
        mAdapter = new SupplyLocateAdapter<>();
        mAdapter.setActivity(activity);
        mrv_location.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // The position indexes the adapter's current list, which the latest reverse
                // geocode replaced as a whole.
                PoiItem item = mAdapter.getList().get(postion);
                // Area code is checked before coordinates, so with no region chosen every tap
                // gives the same toast; an exact 0.0 in either coordinate rejects the item.
                if (TextUtils.isEmpty(areaCodeStr)) {
                    makeText("请选择对应的省市区");
                    return;
                }
                if (0.0 == item.getLatLonPoint().getLongitude() || 0.0 == item.getLatLonPoint().getLatitude()) {
                    makeText("该地址经纬度为空，请选择其他地址");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("provinceName", provinceNameStr);
                bundle.putString("provinceCode", provinceCodeStr);
                bundle.putString("cityName", cityNameStr);
                bundle.putString("cityCode", cityCodeStr);
                bundle.putString("areaName", areaNameStr);
                bundle.putString("areaCode", areaCodeStr);
                // The coordinates are stringified by concatenation, so a latitude of 30.5 is sent
                // as "30.5" and the receiver must parse it back.
                bundle.putString("latitude", item.getLatLonPoint().getLatitude() + "");
                bundle.putString("longitude", item.getLatLonPoint().getLongitude() + "");

                finishActivityForResult(bundle);
            }
        });
    }

    /**
     * 开始定位
     */
    private void goLocation() {
        //初始化定位
        try {
            // The client is created anew on every call and destroyed after its first callback in
            // onLocationChanged.
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();

        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(-1000);
        // With once-location set, the listener fires a single time, which matches the teardown
        // done in the callback.
        mLocationOption.setOnceLocation(true);//获取一次定位结果：该方法默认为false
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    private void animTranslate() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Both axes scale 1.0 to 0.5 and back to 1.0 over 300 ms; the set is built once and
            // restarted on each camera stop.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(iv_location, "scaleX", 1.0f, 0.5f, 1.0f).setDuration(300);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(iv_location, "scaleY", 1.0f, 0.5f, 1.0f).setDuration(300);
            animatorSet.playTogether(anim1, anim2);
        }
        animatorSet.start();
    }

    /**
     * 坐标转地址
     */
    private void getGeocodeSearch(LatLng latLng) {

        // The geocoder is created lazily once and reused; setting the listener again on each call
        // just reassigns the same activity.
        if (geocoderSearch == null) {
            try {
                geocoderSearch = new GeocodeSearch(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        geocoderSearch.setOnGeocodeSearchListener(this);

        // 逆地址解析
        //latLonType 输入类型
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 1000f, GeocodeSearch.AMAP);
        // ALL extensions are required for getRegeocodeAddress().getPois() to contain POIs; the
        // query covers a 1000-metre radius around the point, using AMAP coordinates.
        query.setExtensions(GeocodeSearch.ALL);
        //异步获取地址
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地址结果回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On failure the list keeps its old contents.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            try {
                //取消加载动画
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        List<PoiItem> poiItemList = result.getRegeocodeAddress().getPois();
        // Replaces the list wholesale with POIs around the current centre; search results never go
        // into the list directly.
        mAdapter.setList(poiItemList);

        try {
            //取消加载动画
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地址搜索结果回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

        GeocodeAddress address = result.getGeocodeAddressList().get(0);
        LatLonPoint latLonPoint = address.getLatLonPoint();
    }


    /**
     * AMapLocationListener
     * 定位触发的回调函数
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Error code 0 means success; only then does the camera move and set off the reverse
        // geocode.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            LogUtil.e(amapLocation.toStr());

            //移动到定位点
            setMapCenter(amapLocation);
        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
            if (amapLocation != null) {
                LogUtil.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
            try {
                //取消加载动画
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after both success and failure, so exactly one fix is attempted per activity
        // launch.
        mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        mlocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        mlocationClient = null;

    }

    /**
     * 将地图中心移动到指定坐标
     */
    private void setMapCenter(AMapLocation amapLocation) {
        // Zoom 15, tilt 0 and bearing 0 over 300 ms; when the animation ends, the camera listener
        // runs the reverse geocode.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 15f, 0, 0)), 300, null);
    }

    private void doSearchLocate() {

        // The keyboard is hidden before validation, so it closes even when the search is rejected.
        SoftInputUtils.hideInput(activity);

        String keyWord = et_search.getText().toString().trim();
        // Text is trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(keyWord)) {
            makeText("搜索内容不能为空！");
            return;
        }


        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，若 poiType为空字符串，则搜索全部,第三个参数表示城市区号或者城市名，或者空字符串表示全国）
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityNameStr);
        // 设置每页最多返回多少条poiItem
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(0);
        try {
            poiSearch = new PoiSearch(LocateChoiceUI.this, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(LocateChoiceUI.this);
        poiSearch.searchPOIAsyn();

    }

    private PoiSearch poiSearch;
    private List<PoiItem> locateDatas = new ArrayList<>();

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Non-success codes are ignored, so the list and region stay unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            refreshFjdzData(result);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 刷新附近地址数据
     *
     * @param result
     */
    private void refreshFjdzData(PoiResult result) {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (locateDatas != null) {
            locateDatas.clear();
        }

        List<PoiItem> poiItems = result.getPois();
        // Only the first hit is used; an empty result leaves the map where it was.
        if (poiItems.size() > 0) {

            PoiItem itemData = poiItems.get(0);
            LatLonPoint point = itemData.getLatLonPoint();
            double longitude = point.getLongitude();
            double latitude = point.getLatitude();

            //设置可视区域中心点
            Location mLocation = aMap.getMyLocation();
            // Reuses the map's own location object when there is one, or else a blank one,
            // overwrites its coordinates and wraps it so setMapCenter can be reused.
            if (mLocation == null) {
                mLocation = new Location("");
            }
            mLocation.setLatitude(latitude);
            mLocation.setLongitude(longitude);
            AMapLocation mAMapLocation = new AMapLocation(mLocation);
            setMapCenter(mAMapLocation);


            // If the first hit lies in a city other than the chosen one, for example chosen "A"
            // but hit in "B", every region field is cleared, so taps are refused until a new
            // region is picked.
            if (!cityNameStr.equals(itemData.getCityName())) {
                makeText("该城市下未找到该位置，已为您推荐其他省市区域下的该位置，请重新选择省市区");
                tv_ssqxz.setText("");
                provinceNameStr = "";
                provinceCodeStr = "";
                cityNameStr = "";
                cityCodeStr = "";
                areaNameStr = "";
                areaCodeStr = "";
            }

        }
    }

    /**
     * Only the keyboard's search action is consumed and runs the same search as the button; any
     * other action returns false so the default handling applies.
     */
    private TextView.OnEditorActionListener addressSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    doSearchLocate();
                    return true;
            }
            return false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through activityFinish and is consumed. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
