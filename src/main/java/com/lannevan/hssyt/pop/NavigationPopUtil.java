/*
 * Offers a choice of up to three installed map apps and starts navigation in the chosen one to the
 * coordinates held in mapDataBean. Setting the callback runs flageNavAppsData, which hides the row
 * of each app that is not installed and at once reports through CallBack whether any remain. Each
 * row click dismisses the popup and, when mapDataBean is not null, sends an ACTION_VIEW intent
 * whose URI carries the destination latitude and longitude.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.home.MapListBean;

import java.io.File;

public class NavigationPopUtil extends CorePopUtil {

    private LinearLayout ll_pop_nav_bddt;
    private LinearLayout ll_pop_nav_txdt;
    private LinearLayout ll_pop_nav_gddt;
    private LinearLayout ll_pop_nav_cancel;
    private CallBack callBack;
    /**
     * Hides the inherited mContext; inside initLayout a parameter of the same name shadows this
     * field, so the listeners reach it as NavigationPopUtil.this.mContext.
     */
    private Context mContext;
    private MapListBean mapDataBean;

    public interface CallBack{
        void doNavigation();
        void navigationIsEmpty();
    }

    /**
     * The availability check and its callback run synchronously here, so doNavigation or
     * navigationIsEmpty fires before setCallBack returns; if this is never called, all rows keep
     * the visibility set in the layout.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
        flageNavAppsData();
    }

    public NavigationPopUtil(View parent, Context context, MapListBean mapDataBean) {
        super(parent, context, R.layout.view_pop_map_navigation);
        this.mContext = context;
        this.mapDataBean = mapDataBean;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View convertView, Context mContext) {
        ll_pop_nav_bddt  =convertView.findViewById(R.id.ll_pop_nav_bddt);
        ll_pop_nav_txdt = convertView.findViewById(R.id.ll_pop_nav_txdt);
        ll_pop_nav_gddt = convertView.findViewById(R.id.ll_pop_nav_gddt);
        ll_pop_nav_cancel = convertView.findViewById(R.id.ll_pop_nav_cancel);

        ll_pop_nav_bddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                if(null != mapDataBean){
                    // Concatenation with an empty string turns whatever getLatitude and
                    // getLongitude return into text; the open methods take longitude first but
                    // write latitude first into the URI.
                    String latitude = "" + mapDataBean.getLatitude();
                    String longitude = mapDataBean.getLongitude()+"";
                    openBaiduMap(longitude, latitude ,NavigationPopUtil.this.mContext);
                }
            }
        });
        ll_pop_nav_txdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                if(null != mapDataBean){
                    String latitude = "" + mapDataBean.getLatitude();
                    String longitude = mapDataBean.getLongitude()+"";
                    openTencentMap(longitude,latitude,NavigationPopUtil.this.mContext);
                }
            }
        });
        ll_pop_nav_gddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                if(null != mapDataBean){
                    String latitude = "" + mapDataBean.getLatitude();
                    String longitude =mapDataBean.getLongitude()+"";
                    openGaoDeMap(longitude,latitude, NavigationPopUtil.this.mContext);
                }
            }
        });
        ll_pop_nav_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }

    public void flageNavAppsData(){
        // Each check asks PackageManager for the package, and a package that is not found counts
        // as not installed.
        boolean isBaiduInstalled = isAvailable("com.baidu.BaiduMap");
        boolean isTencentInstalled = isAvailable("com.tencent.map");
        boolean isGaoDeInstalled = isAvailable("com.autonavi.minimap");
        if(!isTencentInstalled){
            // For the txdt app only, a failed lookup falls back to testing whether its data
            // directory exists.
            isTencentInstalled = new File("/data/data/com.tencent.map").exists();
        }
        if(isBaiduInstalled){
            ll_pop_nav_bddt.setVisibility(View.VISIBLE);
        }else{
            ll_pop_nav_bddt.setVisibility(View.GONE);
        }
        if(isTencentInstalled){
            ll_pop_nav_txdt.setVisibility(View.VISIBLE);
        }else{
            ll_pop_nav_txdt.setVisibility(View.GONE);
        }
        if(isGaoDeInstalled){
            ll_pop_nav_gddt.setVisibility(View.VISIBLE);
        }else{
            ll_pop_nav_gddt.setVisibility(View.GONE);
        }
        // With no app found the popup is dismissed and navigationIsEmpty fires; otherwise
        // doNavigation fires, with the rows of missing apps already hidden.
        if(!isBaiduInstalled && !isTencentInstalled && !isGaoDeInstalled){
            dismissPop();
            if(null != callBack){
                callBack.navigationIsEmpty();
            }
        }else{
            if(null != callBack){
                callBack.doNavigation();
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find; the exception is
     * printed and packageInfo stays null, so the result is false.
     */
    private boolean isAvailable(String packageName){
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The destination is written as latlng: followed by latitude,longitude. startActivity throws
     * ActivityNotFoundException if nothing handles this scheme, and flageNavAppsData hides this
     * row when its package is not found.
     */
    private void openBaiduMap(String longitude,String latitude,Context mContext) {
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        i1.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:"+latitude+","+longitude));//终点
        mContext.startActivity(i1);
    }

    private void openTencentMap(String longitude,String latitude,Context mContext) {
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        // Route plan from a fixed start label to tocoord, which is given as latitude,longitude.
        i1.setData(Uri.parse("qqmap://map/routeplan?from=我的位置" +
                "&fromcoord=0,0"+
                "&tocoord="+latitude+","+longitude));
        mContext.startActivity(i1);
    }

    private void openGaoDeMap(String longitude,String latitude, Context mContext) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Limiting the intent to this package means only that app can resolve it; if the app is
        // absent, startActivity throws ActivityNotFoundException instead of opening another
        // handler.
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将功能Scheme以URI的方式传入data
        Uri uri = Uri.parse("androidamap://route?sourceApplication=2131755088&sname=我的位置&dlat="+latitude+"&dlon="+longitude);
        intent.setData(uri);
        mContext.startActivity(intent);
    }
}
