/*
 * Pairs a measure unit id with its display name, filled from JSON by setters.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One measure unit of a goods category.
 */
public class MeasureListBean {
    /**
     * 0 when the JSON omits id.
     */
    private int id;
    private String measureName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }
}
