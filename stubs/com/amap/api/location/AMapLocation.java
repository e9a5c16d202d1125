/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocation: a fix (or a failed
 * attempt) as AMapLocationClient reports it. See LocationSetting for where the fix comes from.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String poiName = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Name of the place at the fix; AMapLocationClient derives it from the set address.
     */
    public String getPoiName() {
        return poiName;
    }

    public String toStr() {
        return "latitude=" + getLatitude()
                + "#longitude=" + getLongitude()
                + "#province=" + province
                + "#city=" + city
                + "#district=" + district
                + "#address=" + address
                + "#poiName=" + poiName
                + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo;
    }
}
