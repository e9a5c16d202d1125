/*
 * Holds a goods type's integer id and its typeName text through plain accessors; the id reads 0
 * until set.
 */
package com.lannevan.hssyt.bean.mall;

public class GoodTypeBean {
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
