/*
 * Holds a map from an attribute name to its list of string values, plus a list of TypeNameBean
 * varieties. Both are null until set, and the getters return the stored map and list themselves,
 * not copies.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;
import java.util.Map;

public class TypeAttrBean {
    private Map<String, List<String>> attributes;
    private List<TypeNameBean> varieties;

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, List<String>> attributes) {
        this.attributes = attributes;
    }

    public List<TypeNameBean> getVarieties() {
        return varieties;
    }

    public void setVarieties(List<TypeNameBean> varieties) {
        this.varieties = varieties;
    }
}
