/*
 * Holds one entry as an int id, a cardNo String and an int isDefault flag, each with a plain
 * getter and setter. cardNo is kept exactly as given, with no masking or format check here.
 */
package com.lannevan.hssyt.bean.mine;

public class GetuserbankinfolistBean {
    private int id;
    private String cardNo;
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
