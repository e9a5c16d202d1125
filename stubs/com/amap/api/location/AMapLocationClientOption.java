/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationClientOption. The
 * options are kept; the stand-in client reports one fix per startLocation() whatever they say.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption() {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }
}
