/*
 * Holds one quote: image, icon, goodsName, name, a double quotePrice, a description, province,
 * city, area and phone, each with a plain getter and setter and no validation. It is not
 * Serializable.
 */
package com.lannevan.hssyt.bean.mine;

public class GetQuoteBean {
    private String image;
    private String icon;
    private String goodsName;
    private String name;
    /**
     * quotePrice is the only numeric field. It reads 0.0 when unset, so a missing price cannot be
     * told apart from a zero price.
     */
    private double quotePrice;
    private String description;
    /**
     * province, city and area are separate Strings with no combined field, so any joined location
     * text is built by callers.
     */
    private String province;
    private String city;
    private String area;
    private String phone;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(double quotePrice) {
        this.quotePrice = quotePrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
