/*
 * Carries two amounts as doubles, paymoney and incomeMoney, each with a plain getter and setter;
 * both default to 0.0 when never set.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class BillTopBean implements Serializable {
    private double paymoney;
    private double incomeMoney;

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public double getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(double incomeMoney) {
        this.incomeMoney = incomeMoney;
    }
}
