/*
 * Holds a single int type, which reads 0 until set.
 */
package com.lannevan.hssyt.bean.home.business;

public class PutZanBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
