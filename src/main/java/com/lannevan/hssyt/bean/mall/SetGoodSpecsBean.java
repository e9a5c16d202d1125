/*
 * Describes one goods spec entry (id, ladder, measure count, unit, unit description and price) as
 * a Serializable holder whose accessors pass values straight through.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class SetGoodSpecsBean implements Serializable {
    /**
     * id : 0
     * ladder : string
     * measureCount : string
     * measureUnit : string
     * measureUnitDesc : string
     * price : string
     */

    private int id;
    /**
     * Every field except id is a String, including price and measureCount, so any arithmetic needs
     * parsing first, and a null value means unset.
     */
    private String ladder;
    private String measureCount;
    private String measureUnit;
    private String measureUnitDesc;
    private String price;


    /**
     * id is a primitive int, so an id that was never set reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getMeasureCount() {
        return measureCount;
    }

    public void setMeasureCount(String measureCount) {
        this.measureCount = measureCount;
    }

    public String getMeasureUnitDesc() {
        return measureUnitDesc;
    }

    public void setMeasureUnitDesc(String measureUnitDesc) {
        this.measureUnitDesc = measureUnitDesc;
    }
}
