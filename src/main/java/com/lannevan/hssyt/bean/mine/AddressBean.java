/*
 * Holds one address: id, name, phone, province, city, area, detail and an isDefault flag, each
 * with a plain getter and setter. It implements Serializable because OrderDetailBean holds one and
 * is serialized along with it, so it must stay Serializable for that to work.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String detail;
    /**
     * isDefault is an int flag with no enforced values, and nothing here stops two addresses from
     * both being marked default.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
