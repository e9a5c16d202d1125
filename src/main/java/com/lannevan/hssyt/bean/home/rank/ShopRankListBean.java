/*
 * Describes one shop in a ranking list: an id, the shop name, type and role names, an address
 * split into province, city and area, and two int markers, ensure and company. Each getter returns
 * its field as stored and each setter overwrites it.
 */
package com.lannevan.hssyt.bean.home.rank;

public class ShopRankListBean {
    private int id;
    private String shopName;
    private String typeName;
    private String roleName;
    /**
     * The address comes as three separate strings, and any of them may be null, so callers must
     * check each part before joining them for display.
     */
    private String province;
    private String city;
    private String area;
    /**
     * ensure and company are int markers that read 0 when never set.
     */
    private int ensure;
    private int company;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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

    public int getEnsure() {
        return ensure;
    }

    public void setEnsure(int ensure) {
        this.ensure = ensure;
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }
}
