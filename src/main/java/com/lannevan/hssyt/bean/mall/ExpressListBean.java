/*
 * Holds an express entry's integer id and name text through plain accessors; the id reads 0 until
 * set.
 */
package com.lannevan.hssyt.bean.mall;

public class ExpressListBean {
    private int id;
    private String expressName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }
}
