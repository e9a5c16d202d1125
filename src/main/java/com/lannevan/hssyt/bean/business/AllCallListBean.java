package com.lannevan.hssyt.bean.business;

/**
 * One call record of the call lists (QbthFragment, WjthFragment).
 */
public class AllCallListBean {
    private int id;
    private String mobile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
