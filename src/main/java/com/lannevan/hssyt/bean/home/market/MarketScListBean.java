/*
 * Describes one market in a list: id, name, location text and code, creation time, and two officer
 * counts. Every field is read and written through plain accessors with no checks.
 */
package com.lannevan.hssyt.bean.home.market;

import java.io.Serializable;

public class MarketScListBean implements Serializable {

    /**
     * Boxed Integer id that is null until set, while the officer counts below are ints that
     * default to 0.
     */
    private Integer id;
    private String marketName;
    private String localtionCode;
    private String localtion;
    /**
     * Creation time is kept as text and never parsed here.
     */
    private String createTime;
    /**
     * Nothing keeps officerNum at or below maxOfficerNum: setting maxOfficerNum to 3 and
     * officerNum to 5 is accepted, so callers comparing them must handle that case.
     */
    private int maxOfficerNum;
    private int officerNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getLocaltionCode() {
        return localtionCode;
    }

    public void setLocaltionCode(String localtionCode) {
        this.localtionCode = localtionCode;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMaxOfficerNum() {
        return maxOfficerNum;
    }

    public void setMaxOfficerNum(int maxOfficerNum) {
        this.maxOfficerNum = maxOfficerNum;
    }

    public int getOfficerNum() {
        return officerNum;
    }

    public void setOfficerNum(int officerNum) {
        this.officerNum = officerNum;
    }
}
