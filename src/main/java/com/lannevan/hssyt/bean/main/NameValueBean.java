package com.lannevan.hssyt.bean.main;

import java.io.Serializable;

/**
 * Generic id/name pair for pick lists. remark and desc carry an extra text or code where a list
 * needs one. Serializable because beans carried in extras hold it.
 */
public class NameValueBean implements Serializable {
    private int id;
    private String name;
    private String remark;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
