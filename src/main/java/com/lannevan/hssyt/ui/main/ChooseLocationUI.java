/*
 * Lets the user pick a place from a list of nearby points of interest and returns its province,
 * city and place name to the caller. Searches run asynchronously through PoiSearch. Each is seeded
 * either by the keyword typed in et_search or by the POI name and city held in
 * MApplication.Location, and every result arrives in onPoiSearched, which refills locateDatas and
 * the adapter. cityStr is shared state: every query is scoped to it, and it is rewritten by the
 * city picker, by location events, by the relocate button and by the permission callback. The
 * progress dialog is shown before each location-driven search and dismissed when a result comes
 * back.
 */
package com.lannevan.hssyt.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.business.ChooseLocationAdapter;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.ChooseLocateBean;
import com.lannevan.hssyt.bean.main.LocationSuccessBean;
import com.lannevan.hssyt.dialog.ChoiceDialog;
import com.lannevan.hssyt.pop.LocationPopUtil;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.IntentUtils;
import com.lannevan.hssyt.utils.MProgressDialog;
import com.lannevan.hssyt.utils.PermissionsUtils;
import com.lannevan.hssyt.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择定位
 */
public class ChooseLocationUI extends SuperActivity implements PoiSearch.OnPoiSearchListener{

    /**
     * Bound by ChooseLocationUI_ViewBinding. tv_chooseCity shows the current search city, and
     * tv_search's label switches between search and cancel as the text changes.
     */
    @BindView(R.id.tv_chooseCity)
    TextView tv_chooseCity;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.mrv_location)
    RecyclerView mrv_location;

    /**
     * Replaced by a new instance on every search, with this activity set as its listener each
     * time.
     */
    private PoiSearch poiSearch;
    private ChooseLocationAdapter<ChooseLocateBean> mAdapter;
    /**
     * Created lazily by whichever path first shows it, then reused by all later paths.
     */
    private MProgressDialog progressDialog;
    /**
     * The city every query is scoped to, stored with the character 市 stripped, so a city string
     * "X市" is stored as "X".
     */
    private String cityStr = "";
    /**
     * Kept as one list that is cleared and refilled on each result, then handed to the adapter
     * again.
     */
    private List<ChooseLocateBean> locateDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void initData() {
        super.initData();
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        initAdapter();
        setTitle("定位选择");
        // When chekPermissions returns false, a ChoiceDialog explains the request before making
        // it; when it returns true, the request is made directly. Both paths pass
        // permissionsResult, whose callbacks either run the first search or offer the settings
        // screen.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        if(!PermissionsUtils.getInstance().chekPermissions(this,permissions,permissionsResult)){
            new ChoiceDialog(activity,"提示","定位功能需要您授权定位和存储权限","确定","取消").setDialogClick(new ChoiceDialog.DialogClickInterface() {
                @Override
                public void doEnter() {
                    // Cleared here; getArea sets it back to true when a location event arrives.
                    MApplication.homeLocateSelected = false;
                    PermissionsUtils.getInstance().chekAndRequestPermissions(ChooseLocationUI.this,permissions,permissionsResult);
                }

                @Override
                public void doCancel() {
                    // Declining does not request the permission; it offers a jump to the system
                    // settings screen through IntentUtils instead.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("您没有允许定位权限，会导致APP无法进行定位，如需正常使用，请打开相机、存储权限");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentUtils.goSetPermissions(activity);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                @Override
                public void doForce() { }
            });
        }else{
            PermissionsUtils.getInstance().chekAndRequestPermissions(this,permissions,permissionsResult);
        }

        // The keyboard's search key goes through addressSearch. The watcher keeps tv_search's
        // label in step with the text so onClick can tell whether the button means search or
        // close.
        et_search.setOnEditorActionListener(addressSearch);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows 搜索 (search); emptying the field shows 取消, which onClick treats as
                // close.
                if(s.length()>0){
                    tv_search.setText("搜索");
                }else{
                    tv_search.setText("取消");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initData so the bus stops delivering to this activity after
        // it is destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the Handler below uses the main looper and the runnable may
     * touch views. The progress dialog shown here is dismissed when the search result arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getArea(LocationSuccessBean bean){
        try{
            if(progressDialog ==null){
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sets the app-wide flag that doEnter clears before requesting permission.
        MApplication.homeLocateSelected=true;
        Log.i("aaaaaa","getArea");
        try{
            // The search waits 1.5 s, then reads MApplication.Location, searches for its POI name
            // within its city, and shows its address when one is present.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    //设置POI搜索监听和查询条件
                    String poiName = MApplication.Location.getPoiName();
                    try{
                        // A failure reading the city, such as a null city, is swallowed, and
                        // cityStr keeps its previous value.
                        cityStr = MApplication.Location.getCity().replace("市","");
                    }catch (Exception e){ }

                    PoiSearch.Query query = new PoiSearch.Query(poiName, "", cityStr);
                    // Every query in this class uses page number 0 and a page size of 20.
                    query.setPageSize(20);
                    query.setPageNum(0);
                    try{
                        poiSearch = new PoiSearch(ChooseLocationUI.this, query);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    poiSearch.setOnPoiSearchListener((PoiSearch.OnPoiSearchListener) ChooseLocationUI.this);
                    poiSearch.searchPOIAsyn();
                    String address = MApplication.Location.getAddress();
                    if(!TextUtils.isEmpty(address)){
                        tv_location.setText(address);
                    }
                }
            }, 1500);
        }catch (Exception e){ }
    }

    /**
     * Sets up a vertical result list. Tapping a row shows that row's intro as the location text
     * and closes the screen with a result bundle.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_location.setLayoutManager(linearLayoutManager);
        mAdapter = new ChooseLocationAdapter<ChooseLocateBean>();
        mAdapter.setActivity(activity);
        mrv_location.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ChooseLocateBean temp = mAdapter.getList().get(position);
                String address = temp.getIntro();
                tv_location.setText(address);
                String locateProvince = temp.getProvince();
                String locateCity = temp.getCity();
                String locateArea = temp.getArea();
                String locateName = "";
                // locateName prefers the district and falls back to the city when the district is
                // empty. For example, province P, city C and area "" give locateName C.
                if(!TextUtils.isEmpty(locateArea)){
                    locateName = locateArea;
                }else{
                    locateName = locateCity;
                }
                // The result bundle carries three keys: locateProvince, locateCity and locateName.
                Bundle bundle = new Bundle();
                bundle.putString("locateProvince",locateProvince);
                bundle.putString("locateCity",locateCity);
                bundle.putString("locateName",locateName);
                finishActivityForResult(bundle);
            }
        });
    }

    //监听软键盘搜索按钮
    private TextView.OnEditorActionListener addressSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId,
                                      KeyEvent event) {
            // Only the keyboard's search action is consumed. Any other action returns false so the
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchLocate();
                return true;
            }
            return false;
        }
    };

    /**
     * Hides the keyboard and rejects a blank, trimmed keyword with a toast. Otherwise it searches
     * the keyword within cityStr, and the result arrives in onPoiSearched. No progress dialog is
     * shown on this path.
     */
    private void doSearchLocate(){
        SoftInputUtils.hideInput(activity);
        String keyWord = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            makeText("搜索内容不能为空！");
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityStr);
        query.setPageSize(20);
        query.setPageNum(0);

        try{
            poiSearch = new PoiSearch(ChooseLocationUI.this, query);
        }catch (Exception e){
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(ChooseLocationUI.this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.tv_chooseCity, R.id.tv_search, R.id.tv_cxdw})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_chooseCity:
                // The chosen city is shown and stored, without 市, as the scope for the next
                // search. Choosing a city does not start a search on its own.
                LocationPopUtil locationPopUtil = new LocationPopUtil(tv_chooseCity,activity);
                locationPopUtil.showAtLocation();
                locationPopUtil.setAreaBack(new LocationPopUtil.AreaBack() {
                    @Override
                    public void getSelectArea(String provinceId, String province, String cityId, String city, String areaId, String area) {
                        tv_chooseCity.setText(city);
                        cityStr = city.replace("市", "");
                    }
                });
                break;
            case R.id.tv_search:
                // The label set by the text watcher decides the action: 取消 closes the screen, and
                // anything else runs the keyword search.
                if(tv_search.getText().toString().trim().equals("取消")){
                    finishActivity();
                }else{
                    doSearchLocate();
                }
                break;
            case R.id.tv_cxdw:
                try{
                    if(progressDialog ==null){
                        progressDialog = new MProgressDialog();
                    }
                    progressDialog.show(activity);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Relocate: a one-shot Timer dismisses the progress dialog after about one second.
                // Meanwhile the location-based search runs at once, using whatever
                // MApplication.Location currently holds.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try{
                            if(progressDialog!=null && progressDialog.isShowing()){
                                progressDialog.dismissDialog();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Cancelling the Timer lets its background thread end after this single
                        // run.
                        timer.cancel();
                    }
                },1000);
                //设置POI搜索监听和查询条件
                String poiName = MApplication.Location.getPoiName();
                try{
                    cityStr = MApplication.Location.getCity().replace("市","");
                }catch (Exception e){ }
                PoiSearch.Query query = new PoiSearch.Query(poiName, "", cityStr);
                query.setPageSize(20);
                query.setPageNum(0);
                try{
                    poiSearch = new PoiSearch(ChooseLocationUI.this, query);
                }catch (Exception e){
                    e.printStackTrace();
                }
                poiSearch.setOnPoiSearchListener((PoiSearch.OnPoiSearchListener) ChooseLocationUI.this);
                poiSearch.searchPOIAsyn();
                String address = MApplication.Location.getAddress();
                if(!TextUtils.isEmpty(address)){
                    tv_location.setText(address);
                }
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only code 1000 becomes list data. Any other code leaves the list as it is and
        // dismisses any showing progress dialog.
        if(rCode==1000){
            refreshFjdzData(poiResult);
        }else{
            try{
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismissDialog();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-item lookups are not used here, so this required callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) { }

    /**
     * Dismisses the progress dialog and replaces the list with one ChooseLocateBean per returned
     * POI, in result order. Each POI's title is passed as address and its snippet as intro, and a
     * row click later shows the intro. The first row is then selected, and cityStr is shown in
     * tv_chooseCity.
     */
    private void refreshFjdzData(PoiResult poiResult){
        try{
            if(progressDialog!=null && progressDialog.isShowing()){
                progressDialog.dismissDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(locateDatas!=null){
            locateDatas.clear();
        }

        for (PoiItem poiItem : poiResult.getPois()) {
            LatLonPoint point = poiItem.getLatLonPoint();
            double longitude = point.getLongitude();
            double latitude = point.getLatitude();
            String province = poiItem.getProvinceName();
            String city = poiItem.getCityName();
            String area = poiItem.getAdName();
            String address = poiItem.getTitle();
            String intro = poiItem.getSnippet();
            locateDatas.add(new ChooseLocateBean(longitude,latitude,address,intro,province,city,area));
        }
        mAdapter.setList(locateDatas);
        // The adapter's selected position is reset to the first row on every refresh.
        mAdapter.setPos(0);
        mAdapter.notifyDataSetChanged();
        // Shows cityStr, which is held without 市.
        tv_chooseCity.setText(cityStr);
    }

    /**
     * Callbacks that PermissionsUtils invokes for the location permission check made in codeLogic.
     */
    private PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            String address = MApplication.Location.getAddress();
            if(!TextUtils.isEmpty(address)){
                tv_location.setText(address);
            }
            try{
                if(progressDialog ==null){
                    progressDialog = new MProgressDialog();
                }
                progressDialog.show(activity);
            }catch (Exception e){
                e.printStackTrace();
            }
            ((MApplication) getApplication()).startLocate();
            String poiName = MApplication.Location.getPoiName();
            // This path guards the city through DataFlageUtil.getStringValue rather than a
            // try/catch, and strips 市 only from a non-empty value.
            cityStr = DataFlageUtil.getStringValue(MApplication.Location.getCity());
            if(!TextUtils.isEmpty(cityStr)){
                cityStr = cityStr.replace("市","");
            }
            PoiSearch.Query query = new PoiSearch.Query(poiName, "", cityStr);
            query.setPageSize(20);
            query.setPageNum(0);
            try{
                poiSearch = new PoiSearch(ChooseLocationUI.this, query);
            }catch (Exception e){
                e.printStackTrace();
            }
            poiSearch.setOnPoiSearchListener(ChooseLocationUI.this);
            poiSearch.searchPOIAsyn();
        }

        @Override
        public void forbitPermissons() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您没有允许定位权限，会导致APP无法进行定位，如需正常使用，请打开相机、存储权限");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results, together with this activity, to PermissionsUtils.
        PermissionsUtils.getInstance().onRequestPermissionsResult(ChooseLocationUI.this,requestCode,permissions,grantResults);
    }
}
