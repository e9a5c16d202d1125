/*
 * Groups a key name with a list of TypeAttrRealChildBean entries, each a name plus a checked flag.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;

public class TypeAttrRealConvertBean {

    private String keyName;

    /**
     * Null until setListValue is called; the getter hands back the stored list, not a copy.
     */
    private List<TypeAttrRealChildBean> listValue;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public List<TypeAttrRealChildBean> getListValue() {
        return listValue;
    }

    public void setListValue(List<TypeAttrRealChildBean> listValue) {
        this.listValue = listValue;
    }
}
