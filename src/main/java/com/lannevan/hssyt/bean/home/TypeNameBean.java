/*
 * Holds a single varietyName string, which is null until setVarietyName is called.
 */
package com.lannevan.hssyt.bean.home;

public class TypeNameBean {
    private String varietyName;

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }
}
