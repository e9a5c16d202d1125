/*
 * Holds one price entry: id, ladder, measure count, unit code, measure name, unit description and
 * price, each with a plain getter and setter and no validation. It implements Serializable but
 * declares no serialVersionUID, so the JVM-derived id changes whenever the field set changes.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class PricesBean implements Serializable {
    private int id;
    /**
     * ladder, measureCount and measureUnit are ints with no range checks, and any of them reads 0
     * when unset. measureUnit is kept as a number alongside the separate measureUnitDesc text.
     */
    private int ladder;
    private int measureCount;
    private int measureUnit;
    private String measureName;
    private String measureUnitDesc;
    private double price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLadder() {
        return ladder;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    public int getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(int measureCount) {
        this.measureCount = measureCount;
    }

    public int getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(int measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public String getMeasureUnitDesc() {
        return measureUnitDesc;
    }

    public void setMeasureUnitDesc(String measureUnitDesc) {
        this.measureUnitDesc = measureUnitDesc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
