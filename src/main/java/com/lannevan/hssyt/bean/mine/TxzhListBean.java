/*
 * Describes one card entry: an id, a bank name, a card number, a logo and an isDefault flag held
 * as an int.
 */
package com.lannevan.hssyt.bean.mine;

public class TxzhListBean {
    private int id;
    private String bankName;
    /**
     * Kept as a String so leading zeros and long digit runs survive; an int would overflow on
     * numbers of card length.
     */
    private String cardNo;
    private String logo;
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
