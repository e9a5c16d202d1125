/*
 * Holds a single String, qrcode, which stays null until set.
 */
package com.lannevan.hssyt.bean.mall;

public class ShopCodeBean {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
