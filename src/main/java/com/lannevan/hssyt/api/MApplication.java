/*
 * Application subclass that holds process-wide state in statics: the instance, an activity stack,
 * the current location, the region picked on the home screen and a file directory. onCreate sets
 * instance and filePath and registers itself with NetworkUtils. Until onCreate runs, getInstance
 * and getContext return null. startLocate runs a one-shot AMap fix that writes into Location and
 * posts a LocationSuccessBean on EventBus.
 */
package com.lannevan.hssyt.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lannevan.hssyt.bean.main.LocationSuccessBean;
import com.lannevan.hssyt.network.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Stack;

public class MApplication extends Application {
    /**
     * Set once in onCreate; both static getters return it.
     */
    private static MApplication instance;
    /**
     * Created when the class loads, so getAppManager never returns null.
     */
    private static AppManager appManager = new AppManager();

    /**
     * Current location, updated by startLocate. Until then the texts are null and lat/lng 0.
     */
    public static LocationInfo Location = new LocationInfo();
    /**
     * Province and city picked on the home screen.
     */
    public static String locateProvince;
    public static String locateCity;
    public static boolean homeLocateSelected;
    /**
     * The app's file dir (downloads, saved images).
     */
    public static String filePath;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files dir is used instead.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        filePath = dir.getAbsolutePath();
        // getServerUrl and getReqParams of every network utility read this application.
        NetworkUtils.getNetworkUtils().setApplication(this);
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    /**
     * Third-party SDK set-up, called once the privacy terms are accepted. The SDKs in use need no
     * set-up call, so nothing is done here.
     */
    public void thirdAuthorize() {
    }

    /**
     * Locates once. A fix updates Location and posts a LocationSuccessBean; a failure changes
     * nothing.
     */
    public void startLocate() {
        // Final so the listener can stop and destroy this same client after its callback.
        final AMapLocationClient locationClient;
        try {
            // The constructor can throw; then the method returns without locating and without
            // posting an event.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes the client deliver a single result, which the listener then handles.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 is AMap's success value; any other code, or a null location,
                // leaves Location unchanged.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Location.lat = aMapLocation.getLatitude();
                    Location.lng = aMapLocation.getLongitude();
                    Location.province = aMapLocation.getProvince();
                    Location.city = aMapLocation.getCity();
                    Location.area = aMapLocation.getDistrict();
                    Location.address = aMapLocation.getAddress();
                    Location.poiName = aMapLocation.getPoiName();
                    // Only the city goes in the event; subscribers read the other fields from
                    // Location.
                    EventBus.getDefault().post(new LocationSuccessBean(Location.city));
                }
                // Runs on both success and failure, so each startLocate call creates and releases
                // its own client.
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        });
        locationClient.startLocation();
    }

    /**
     * Type of Location.
     */
    public static class LocationInfo {
        /**
         * Private with getters only, so among the shown code only the enclosing MApplication's
         * listener writes these fields.
         */
        private double lat;
        private double lng;
        private String province;
        private String city;
        private String area;
        private String address;
        private String poiName;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getPoiName() {
            return poiName;
        }
    }

    /**
     * Stack of the open activities.
     */
    public static class AppManager {
        /**
         * Holds activities in the order they were added.
         */
        private final Stack<Activity> activityStack = new Stack<>();

        public void addActivity(Activity activity) {
            // Pushes on top; adding the same activity twice keeps two entries.
            activityStack.add(activity);
        }

        /**
         * Removes the activity and finishes it unless it is already finishing.
         */
        public void finishActivity(Activity activity) {
            if (activity != null) {
                // Stack.remove drops only the first matching entry.
                activityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

        public void finishAllActivity() {
            // Entries are cleared only after the loop, because removing them inside the for-each
            // would throw ConcurrentModificationException.
            for (Activity activity : activityStack) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }
}
