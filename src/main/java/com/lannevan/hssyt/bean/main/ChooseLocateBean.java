/*
 * Holds one nearby place as a fixed value: the constructor sets all seven fields and there are no
 * setters.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One place found around the picked point in ChooseLocationUI.
 */
public class ChooseLocateBean {
    /**
     * The coordinates are stored but have no getter, so only the address and region texts can be
     * read back.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String intro;
    private String province;
    private String city;
    private String area;

    /**
     * Longitude comes before latitude. Swapping them still compiles because both are double.
     */
    public ChooseLocateBean(double longitude, double latitude, String address, String intro, String province, String city, String area) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.intro = intro;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public String getIntro() {
        return intro;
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
}
