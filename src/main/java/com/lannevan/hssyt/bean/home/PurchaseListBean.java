/*
 * Holds one purchase listing as private fields with plain getters and setters, including a
 * quantity with its unit and two separate sets of province, city and area strings. Nothing here
 * validates, converts or links fields. Unset ints read 0, measureCount reads 0.0 and strings read
 * null.
 */
package com.lannevan.hssyt.bean.home;

public class PurchaseListBean {
    private int id;
    private String purchaseName;
    private String purchaseType;
    /**
     * frequency is a String here, unlike the int frequency in MapListBean. Values cannot be copied
     * between the two classes without conversion, and callers here treat the value as text rather
     * than doing arithmetic on it.
     */
    private String frequency;
    /**
     * measureCount and measureUnit are stored apart. A reader needs both to show a quantity such
     * as 2.5 with its unit, and nothing checks that the unit is set.
     */
    private double measureCount;
    private String measureUnit;
    /**
     * modified is a bare int with no constants defined here, and it reads 0 until set.
     */
    private int modified;
    private String purchaseProvince;
    private String purchaseCity;
    private String purchaseArea;
    private String province;
    private String city;
    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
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

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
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
}
