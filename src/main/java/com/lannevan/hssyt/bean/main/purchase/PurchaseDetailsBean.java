/*
 * Plain data holder for one purchase demand: each getter and setter copies its value straight
 * through, with no validation, parsing or cross-field checks. Every field is a primitive or a
 * String, so Java serialization of an instance needs nothing further.
 */
package com.lannevan.hssyt.bean.main.purchase;

import java.io.Serializable;

/**
 * Detail of one purchase demand. required is a JSON object text of the required qualities.
 * Serializable because PurchaseEditUI gets it as an extra.
 */
public class PurchaseDetailsBean implements Serializable {
    /**
     * Primitive fields such as id, purchaseType, purchaseVariety, toAddressId and purchaseSeen
     * read 0 until set, so a 0 cannot be told apart from a value that never arrived.
     */
    private int id;
    private int purchaseType;
    private int purchaseVariety;
    private String varietyName;
    private String purchaseName;
    private String frequency;
    /**
     * A double, so fractional amounts such as 2.5 are kept. measureUnit and measureName are
     * separate text fields and are not combined here.
     */
    private double measureCount;
    private String measureUnit;
    private String measureName;
    /**
     * Stored and returned as raw text. Any caller that needs the individual qualities has to parse
     * it, and it is null when never set.
     */
    private String required;
    private int toAddressId;
    /**
     * Two address groups sit side by side: province, city and area, and purchaseProvince,
     * purchaseCity and purchaseArea. The bean keeps them independent and never copies one into the
     * other.
     */
    private String province;
    private String city;
    private String area;
    private String purchaseProvince;
    private String purchaseCity;
    private String purchaseArea;
    private String purchaseUserRole;
    private String purchaseDesc;
    private int purchaseSeen;
    /**
     * Kept as text; no date parsing or time zone handling happens in this class.
     */
    private String modified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getPurchaseVariety() {
        return purchaseVariety;
    }

    public void setPurchaseVariety(int purchaseVariety) {
        this.purchaseVariety = purchaseVariety;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public double getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(double measureCount) {
        this.measureCount = measureCount;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public int getToAddressId() {
        return toAddressId;
    }

    public void setToAddressId(int toAddressId) {
        this.toAddressId = toAddressId;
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

    public String getPurchaseProvince() {
        return purchaseProvince;
    }

    public void setPurchaseProvince(String purchaseProvince) {
        this.purchaseProvince = purchaseProvince;
    }

    public String getPurchaseCity() {
        return purchaseCity;
    }

    public void setPurchaseCity(String purchaseCity) {
        this.purchaseCity = purchaseCity;
    }

    public String getPurchaseArea() {
        return purchaseArea;
    }

    public void setPurchaseArea(String purchaseArea) {
        this.purchaseArea = purchaseArea;
    }

    public String getPurchaseUserRole() {
        return purchaseUserRole;
    }

    public void setPurchaseUserRole(String purchaseUserRole) {
        this.purchaseUserRole = purchaseUserRole;
    }

    public String getPurchaseDesc() {
        return purchaseDesc;
    }

    public void setPurchaseDesc(String purchaseDesc) {
        this.purchaseDesc = purchaseDesc;
    }

    public int getPurchaseSeen() {
        return purchaseSeen;
    }

    public void setPurchaseSeen(int purchaseSeen) {
        this.purchaseSeen = purchaseSeen;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }
}
