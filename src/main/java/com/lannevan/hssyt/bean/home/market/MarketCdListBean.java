/*
 * Holds one entry made of a numeric id, an origin name, and a localtion text with its
 * localtionCode, and only stores and returns these values.
 */
package com.lannevan.hssyt.bean.home.market;

public class MarketCdListBean {
    private int id;
    private String originName;
    /**
     * localtion and localtionCode are separate strings that nothing keeps in step, so set both
     * when one changes.
     */
    private String localtion;
    private String localtionCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public String getLocaltionCode() {
        return localtionCode;
    }

    public void setLocaltionCode(String localtionCode) {
        this.localtionCode = localtionCode;
    }
}
