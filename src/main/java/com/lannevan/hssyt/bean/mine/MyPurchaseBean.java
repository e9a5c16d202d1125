/*
 * Serializable bean holding nine values, read and written through plain getters and setters with
 * no null handling or validation, so each String getter returns null until its setter is called
 * with a value.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class MyPurchaseBean implements Serializable {
    /**
     * id and purchaseType default to 0 when never set, so 0 cannot be told apart from an absent
     * value.
     */
    private int id;
    private int purchaseType;
    private String purchaseName;
    private String name;
    private String measureUnit;
    /**
     * measureCount is a double, so fractional quantities such as 2.5 are kept, while countNum is
     * an int.
     */
    private double measureCount;
    private String required;
    private int countNum;
    /**
     * The only snake_case field here; its accessors keep that name, so their names differ in style
     * from the rest.
     */
    private String variety_name;

    public String getVariety_name() {
        return variety_name;
    }

    public void setVariety_name(String variety_name) {
        this.variety_name = variety_name;
    }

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

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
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

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
