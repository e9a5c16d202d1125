/*
 * Holds one purchase listing: name, quantity and unit, frequency code, two sets of location
 * fields, user and role data, and several ids. Most accessors store and return values unchanged,
 * so unset Strings read as null. Two getters derive text. getRoleInfo substitutes a fixed
 * placeholder for null. getFrequencyValue turns the integer frequency into a fixed label through a
 * switch.
 */
package com.lannevan.hssyt.bean.main.purchase;

public class PurchaseListBean {
    private String name;
    /**
     * A double paired with measureUnit; the two are stored separately and never combined here.
     */
    private double measureCount;
    /**
     * A code read by getFrequencyValue; the setter accepts any int without checking its range.
     */
    private int frequency;
    private String measureUnit;
    private int userId;
    private String created;
    /**
     * purchaseArea, purchaseCity and purchaseProvince are distinct from area, city and province
     * declared below; no setter copies between the two sets.
     */
    private String purchaseArea;
    private String purchaseCity;
    private String purchaseProvince;
    private String roleInfo;
    private String province;
    private String area;
    private String city;
    private String purchaseName;
    /**
     * The underscore carries into getPurpose_name and setPurpose_name, so renaming the field also
     * renames both accessors.
     */
    private String purpose_name;
    private String purchaseUserRole;
    private String purchaseType;
    private int day;
    private int id;
    /**
     * Separate from id; neither setter affects the other value.
     */
    private int purchaseId;

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseUserRole() {
        return purchaseUserRole;
    }

    public void setPurchaseUserRole(String purchaseUserRole) {
        this.purchaseUserRole = purchaseUserRole;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPurchaseArea() {
        return purchaseArea;
    }

    public void setPurchaseArea(String purchaseArea) {
        this.purchaseArea = purchaseArea;
    }

    public String getRoleInfo() {
        // Only the getter substitutes "无" for null, while the setter stores null as given; an
        // empty string is not replaced and comes back as "".
        return roleInfo == null ? "无" : roleInfo;
    }

    public void setRoleInfo(String roleInfo) {
        this.roleInfo = roleInfo;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getFrequencyValue() {
        // The default is the same label as code 0, so a code with no case, such as -1 or 7, falls
        // through the switch and reads like 0.
        String frequencyValue = "单次采购";
        switch (frequency) {
            case 0:
                frequencyValue = "单次采购";
                break;
            // For example, frequency 2 skips cases 0 and 1, matches case 2, sets "每周采购" and breaks
            // before case 3.
            case 1:
                frequencyValue = "每天采购";
                break;
            case 2:
                frequencyValue = "每周采购";
                break;
            case 3:
                frequencyValue = "每月采购";
                break;
        }
        return frequencyValue;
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

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public double getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(double measureCount) {
        this.measureCount = measureCount;
    }

    /**
     * A raw int with no range check or link to created.
     */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getPurpose_name() {
        return purpose_name;
    }

    public void setPurpose_name(String purpose_name) {
        this.purpose_name = purpose_name;
    }
}
