package com.lannevan.hssyt.bean.main;

/**
 * Posted by AreaPopUtil when an area is picked. The three values are region codes.
 */
public class AreaInfoBean {
    private String provice;
    private String city;
    private String area;

    public AreaInfoBean(String provice, String city, String area) {
        this.provice = provice;
        this.city = city;
        this.area = area;
    }

    public String getProvice() {
        return provice;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
