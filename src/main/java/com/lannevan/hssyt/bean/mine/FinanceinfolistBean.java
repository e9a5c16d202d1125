/*
 * Holds one finance row: an int type, a createTime String and a double money, each with a plain
 * getter and setter. createTime is kept as text and is not parsed here.
 */
package com.lannevan.hssyt.bean.mine;

public class FinanceinfolistBean {
    private int type;
    private String createTime;
    private double money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
