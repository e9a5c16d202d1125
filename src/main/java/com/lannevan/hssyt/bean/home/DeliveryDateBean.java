/*
 * Groups delivery-date entries under one year: an int year and a list of DeliveryDateChildBean.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;

public class DeliveryDateBean {
    private int year;
    /**
     * Null until setList is called.
     */
    private List<DeliveryDateChildBean> list;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<DeliveryDateChildBean> getList() {
        return list;
    }

    public void setList(List<DeliveryDateChildBean> list) {
        this.list = list;
    }
}
