/*
 * Carries one priced entry as a Serializable holder: an Integer id, a display name, a current and
 * a previous amount, and a description. The accessors pass values straight through, with no logic
 * between fields.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class AdvPayListBean implements Serializable {
    private Integer id;
    private String cnName;
    /**
     * money and oldMoney are primitive doubles, so an unset amount reads as 0.0 and cannot be told
     * apart from a real zero, while id stays null until set.
     */
    private double money;
    private double oldMoney;
    private String description;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
