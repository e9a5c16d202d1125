/*
 * Carries one statistics report: a lift value, several Integer totals (month, people, total, year,
 * yesterday) and two series, dayData and monthData, each a list of DataBean pairs. The class and
 * DataBean are Serializable, so the series serialize with the outer object provided each list
 * instance is serializable.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;
import java.util.List;

public class SycmBgjlBean implements Serializable {
    /**
     * dayData : [{"data":null,"number":null}]
     * lift : 0
     * monthData : [{"data":null,"number":null}]
     * monthNumber : null
     * peopleNumber : null
     * totalNumber : null
     * yearNumber : null
     * yesterdayNumber : null
     */
    private double lift;
    /**
     * The Integer totals stay null when absent, as the sample shows, so unboxing one into an int
     * throws NullPointerException. lift, above, is a double and reads 0.0 instead.
     */
    private Integer monthNumber;
    private Integer peopleNumber;
    private Integer totalNumber;
    private Integer yearNumber;
    private Integer yesterdayNumber;
    /**
     * dayData and monthData share the DataBean element type, and either list is null if never set.
     */
    private List<DataBean> dayData;
    private List<DataBean> monthData;

    public double getLift() {
        return lift;
    }

    public void setLift(double lift) {
        this.lift = lift;
    }

    public Integer getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(Integer monthNumber) {
        this.monthNumber = monthNumber;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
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

    public List<DataBean> getDayData() {
        return dayData;
    }

    public void setDayData(List<DataBean> dayData) {
        this.dayData = dayData;
    }

    public List<DataBean> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<DataBean> monthData) {
        this.monthData = monthData;
    }

    /**
     * Holds one point of a series: number is an Integer and data a String, and the sample shows
     * both may be null.
     */
    public static class DataBean implements Serializable {
        /**
         * data : null
         * number : null
         */

        private Integer number;
        private String data;

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
