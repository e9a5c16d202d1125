/*
 * Holds one keyName and keyValue string pair through plain getters and setters. Both are null
 * until set, and nothing here checks for empty keys.
 */
package com.lannevan.hssyt.bean.home;

public class TypeAttrDetailBean {
    private String keyName;
    private String keyValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
