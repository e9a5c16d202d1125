/*
 * Holds one user's profile as flat fields: identity (id, name, phone, icon, sign), integer codes
 * type and identified, a shopId, a location split into province, city, area and address, a
 * description, a manageCoordinate string and wechatOpenid. Every getter returns its stored field
 * unchanged, and every setter stores its value as given.
 */
package com.lannevan.hssyt.bean.mine;

public class UserInfoBean {
    private int id;
    private String name;
    private String phone;
    private String icon;
    private String sign;
    /**
     * An int code that reads 0 when unset, so 0 should not be given a meaning that a missing field
     * would also produce; identified works the same way.
     */
    private int type;
    private int identified;
    /**
     * Reads 0 when never set, because an int cannot be null; callers can't tell a shop id of 0
     * from an absent one.
     */
    private int shopId;
    /**
     * The four location fields are independent strings; nothing here joins them into one address
     * line or checks that they agree.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String description;
    /**
     * Kept as a single String; nothing here parses it into numbers.
     */
    private String manageCoordinate;
    private String wechatOpenid;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentified() {
        return identified;
    }

    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getManageCoordinate() {
        return manageCoordinate;
    }

    public void setManageCoordinate(String manageCoordinate) {
        this.manageCoordinate = manageCoordinate;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }
}
