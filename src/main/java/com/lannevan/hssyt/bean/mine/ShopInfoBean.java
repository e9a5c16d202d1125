/*
 * Wraps one integer, data, which reads 0 until set.
 */
package com.lannevan.hssyt.bean.mine;

public class ShopInfoBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
