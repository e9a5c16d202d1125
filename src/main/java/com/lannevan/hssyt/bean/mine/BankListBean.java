/*
 * Holds one bank entry: an int id, bankName and bankCode, each with a plain getter and setter. The
 * Strings start null and the id 0 until set.
 */
package com.lannevan.hssyt.bean.mine;

public class BankListBean {
    private int id;
    private String bankName;
    private String bankCode;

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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
