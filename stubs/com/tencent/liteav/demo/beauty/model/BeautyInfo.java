/*
 * Stand-in for the Tencent LiteAV demo beauty module class
 * com.tencent.liteav.demo.beauty.model.BeautyInfo (the beauty panel's settings).
 */
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    private String beautyBg;

    public BeautyInfo() {
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
