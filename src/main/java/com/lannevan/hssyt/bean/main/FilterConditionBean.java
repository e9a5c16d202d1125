/*
 * Gathers one set of list filters as text: a price range, a count range and three picked options.
 * Each value is set separately and read by its getter, and none is checked here.
 */
package com.lannevan.hssyt.bean.main;

/**
 * Posted by SortFilterPop on confirm. Every value is kept as the text entered or picked.
 */
public class FilterConditionBean {
    /**
     * Min and max are independent strings, and nothing stops min from exceeding max. An unset
     * bound stays null, which a reader must tell apart from an empty entry.
     */
    private String minPrice;
    private String maxPrice;
    private String minCount;
    private String maxCount;
    /**
     * server, identified and updateTime hold the picked option as text, not as an id.
     */
    private String server;
    private String identified;
    private String updateTime;

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinCount() {
        return minCount;
    }

    public void setMinCount(String minCount) {
        this.minCount = minCount;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getIdentified() {
        return identified;
    }

    public void setIdentified(String identified) {
        this.identified = identified;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
