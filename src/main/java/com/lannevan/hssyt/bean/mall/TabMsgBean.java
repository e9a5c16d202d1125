/*
 * Holds two text labels, a tab type and a status, as a Serializable holder.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class TabMsgBean implements Serializable {
    /**
     * Both fields start as "", so the getters return "" until set, and the setters store null if
     * given null.
     */
    private String tabTypeStr="";
    private String statusStr="";

    public String getTabTypeStr() {
        return tabTypeStr;
    }

    public void setTabTypeStr(String tabTypeStr) {
        this.tabTypeStr = tabTypeStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
