/*
 * Keeps an int type, a double money, a remark and a createtime String, each with a plain getter
 * and setter and no checks.
 */
package com.lannevan.hssyt.bean.margin;

/**
 * One row of the margin balance details. type tells income from expense.
 */
public class MarginYemxBean {
    /**
     * type is a bare int with no constants or checks here, so which value means income is fixed
     * outside this class. money stays as set, so its sign is not forced to match type.
     */
    private int type;
    private double money;
    private String remark;
    private String createtime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
