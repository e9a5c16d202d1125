/*
 * Holds goods and location values as a simple bean. Most String accessors turn null into an empty
 * string both when storing and when reading, so callers can use their results without a null
 * check. The read side alone covers a field that was filled without its setter. goodsAttribute is
 * the exception and can return null. Numbers are primitives that default to 0, except goodsId.
 */
package com.lannevan.hssyt.bean.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsMyBean {

    private int id;
    private String province;
    private String city;
    private String area;
    private String name;
    private String address;
    private int goodsDealt;
    private String goodsImg;
    private double price;
    /**
     * An Integer rather than an int, so it stays null until set; unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer goodsId;
    private String goodsName;
    private int level;
    private int isBag;
    private String goodsAttribute;

    /**
     * Unlike the other String getters, this one returns the field as stored, including null.
     */
    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * A null name and an empty name look the same to callers: both come back as an empty string.
     */
    @NonNull
    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName==null?"":goodsName;
    }

    @NonNull
    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(@Nullable String province) {
        this.province = province==null?"":province;
    }

    @NonNull
    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(@Nullable String city) {
        this.city = city==null?"":city;
    }

    @NonNull
    public String getArea() {
        return area==null?"":area;
    }

    public void setArea(@Nullable String area) {
        this.area = area==null?"":area;
    }

    @NonNull
    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(@Nullable String address) {
        this.address = address==null?"":address;
    }

    public int getGoodsDealt() {
        return goodsDealt;
    }

    public void setGoodsDealt(int goodsDealt) {
        this.goodsDealt = goodsDealt;
    }

    @NonNull
    public String getGoodsImg() {
        return goodsImg==null?"":goodsImg;
    }

    public void setGoodsImg(@Nullable String goodsImg) {
        this.goodsImg = goodsImg==null?"":goodsImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @NonNull
    public String getName() {
        return name==null?"":name;
    }

    public void setName(@Nullable String name) {
        this.name = name==null?"":name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * isBag and level are plain ints with no range check; any value passed in is kept.
     */
    public int getIsBag() { return isBag;
    }

    public void setIsBag(int isBag) { this.isBag = isBag;
    }
}
