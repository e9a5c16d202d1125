package com.lannevan.hssyt.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * One goods category with its sub categories in child. typeId is the category id of a followed
 * category. Serializable because lists of it go into fragment arguments.
 */
public class GoodsAllTypeBean implements Serializable {
    private int id;
    private int typeId;
    private String typeName;
    private String icon;
    private String typeIcon;
    private List<GoodsAllTypeBean> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public List<GoodsAllTypeBean> getChild() {
        return child;
    }

    public void setChild(List<GoodsAllTypeBean> child) {
        this.child = child;
    }
}
