package com.lannevan.hssyt.bean.main;

/**
 * Posted on EventBus when the device location is known. city is the located city.
 */
public class LocationSuccessBean {
    private String city;

    public LocationSuccessBean(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
