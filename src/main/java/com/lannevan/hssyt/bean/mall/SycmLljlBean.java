/*
 * Holds total, month, year and yesterday counts, a numberLift String, and two lists of
 * SycmBgjlBean.DataBean named dayData and monthData, each with a plain getter and setter.
 */
package com.lannevan.hssyt.bean.mall;

import java.util.List;

public class SycmLljlBean {
    /**
     * The counts are boxed Integers, so they are null until set. Assigning one to an int unboxes
     * it, which throws NullPointerException when it is null, e.g. int t = bean.getTotalNumber();
     * on a fresh bean.
     */
    private Integer totalNumber;
    private Integer monthNumber;
    private Integer yearNumber;
    private Integer yesterdayNumber;
    /**
     * numberLift is stored as a String and is not computed from the counts here.
     */
    private String numberLift;
    private List<SycmBgjlBean.DataBean> dayData;
    private List<SycmBgjlBean.DataBean> monthData;

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(Integer monthNumber) {
        this.monthNumber = monthNumber;
    }

    public Integer getYearNumber() {
        return yearNumber;
    }

    public void setYearNumber(Integer yearNumber) {
        this.yearNumber = yearNumber;
    }

    public Integer getYesterdayNumber() {
        return yesterdayNumber;
    }

    public void setYesterdayNumber(Integer yesterdayNumber) {
        this.yesterdayNumber = yesterdayNumber;
    }

    public String getNumberLift() {
        return numberLift;
    }

    public void setNumberLift(String numberLift) {
        this.numberLift = numberLift;
    }

    public List<SycmBgjlBean.DataBean> getDayData() {
        return dayData;
    }

    public void setDayData(List<SycmBgjlBean.DataBean> dayData) {
        this.dayData = dayData;
    }

    public List<SycmBgjlBean.DataBean> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<SycmBgjlBean.DataBean> monthData) {
        this.monthData = monthData;
    }
}
