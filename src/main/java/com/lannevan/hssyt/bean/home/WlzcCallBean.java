/*
 * Holds two strings, aname and createDate, with plain getters and setters. createDate is kept as
 * text and is not parsed or checked here.
 */
package com.lannevan.hssyt.bean.home;

public class WlzcCallBean {
    private String aname;
    private String createDate;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
