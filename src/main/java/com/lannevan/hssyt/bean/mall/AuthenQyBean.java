/*
 * Pairs an integer id with a status kept as text, so status values are compared as strings rather
 * than as numbers.
 */
package com.lannevan.hssyt.bean.mall;

public class AuthenQyBean {
    private int id;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
