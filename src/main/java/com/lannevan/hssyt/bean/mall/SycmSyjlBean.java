/*
 * Holds traffic and order statistics: exposure, browse and order counts for the total, yesterday
 * and the month, with a lift beside several of them and two rates. Every field has a plain getter
 * and setter. Nothing here computes a lift or rate from the counts, so values stay as the sender
 * supplied them.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class SycmSyjlBean implements Serializable {
    /**
     * totalExposureNumber : 0
     * yesterdayExposureNumber : 0
     * yesterdayExposureLift : 0
     * totalBrowseNumber : 2659
     * yesterdayBrowseNumber : 0
     * totalCount : 0
     * yesterdayCount : 0
     * monthExposureNumber : 0
     * monthExposureNumberLift : 0
     * monthBrowseNumber : 2659
     * monthBrowseNumberLift : -99.96
     * monthBrowseRate : 60151
     * monthOrderNumber : 100
     * monthOrderNumberLift : 100
     * monthOrderRate : +555
     */

    private int totalExposureNumber;
    /**
     * Exposure and browse counts are primitive ints, so a missing value reads 0 rather than null.
     */
    private int yesterdayExposureNumber;
    /**
     * The lift fields are doubles and can be negative: the sample gives monthBrowseNumberLift as
     * -99.96.
     */
    private double yesterdayExposureLift;
    private int totalBrowseNumber;
    private int yesterdayBrowseNumber;
    /**
     * totalCount and yesterdayCount are doubles, so fractional values are kept. For example,
     * String.valueOf on a stored 5 gives "5.0".
     */
    private double totalCount;
    private double yesterdayCount;
    private int monthExposureNumber;
    /**
     * monthExposureNumberLift is held separately from yesterdayExposureLift, and setting one
     * leaves the other unchanged.
     */
    private double monthExposureNumberLift;
    private int monthBrowseNumber;
    private double monthBrowseNumberLift;
    /**
     * monthBrowseRate and monthOrderRate are Strings, which keeps text such as the sample's "+555"
     * with its leading sign. Formatting a number 555 would give "555" without the plus.
     */
    private String monthBrowseRate;
    /**
     * monthOrderNumber is an int, while its lift, monthOrderNumberLift, is a double. The sample
     * gives 100 for both.
     */
    private int monthOrderNumber;
    private double monthOrderNumberLift;
    private String monthOrderRate;

    public int getTotalExposureNumber() {
        return totalExposureNumber;
    }

    public void setTotalExposureNumber(int totalExposureNumber) {
        this.totalExposureNumber = totalExposureNumber;
    }

    public int getYesterdayExposureNumber() {
        return yesterdayExposureNumber;
    }

    public void setYesterdayExposureNumber(int yesterdayExposureNumber) {
        this.yesterdayExposureNumber = yesterdayExposureNumber;
    }

    public double getYesterdayExposureLift() {
        return yesterdayExposureLift;
    }

    public void setYesterdayExposureLift(double yesterdayExposureLift) {
        this.yesterdayExposureLift = yesterdayExposureLift;
    }

    public int getTotalBrowseNumber() {
        return totalBrowseNumber;
    }

    public void setTotalBrowseNumber(int totalBrowseNumber) {
        this.totalBrowseNumber = totalBrowseNumber;
    }

    public int getYesterdayBrowseNumber() {
        return yesterdayBrowseNumber;
    }

    public void setYesterdayBrowseNumber(int yesterdayBrowseNumber) {
        this.yesterdayBrowseNumber = yesterdayBrowseNumber;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public double getYesterdayCount() {
        return yesterdayCount;
    }

    public void setYesterdayCount(double yesterdayCount) {
        this.yesterdayCount = yesterdayCount;
    }

    public int getMonthExposureNumber() {
        return monthExposureNumber;
    }

    public void setMonthExposureNumber(int monthExposureNumber) {
        this.monthExposureNumber = monthExposureNumber;
    }

    public double getMonthExposureNumberLift() {
        return monthExposureNumberLift;
    }

    public void setMonthExposureNumberLift(double monthExposureNumberLift) {
        this.monthExposureNumberLift = monthExposureNumberLift;
    }

    public int getMonthBrowseNumber() {
        return monthBrowseNumber;
    }

    public void setMonthBrowseNumber(int monthBrowseNumber) {
        this.monthBrowseNumber = monthBrowseNumber;
    }

    public double getMonthBrowseNumberLift() {
        return monthBrowseNumberLift;
    }

    public void setMonthBrowseNumberLift(double monthBrowseNumberLift) {
        this.monthBrowseNumberLift = monthBrowseNumberLift;
    }

    public String getMonthBrowseRate() {
        return monthBrowseRate;
    }

    public void setMonthBrowseRate(String monthBrowseRate) {
        this.monthBrowseRate = monthBrowseRate;
    }

    public int getMonthOrderNumber() {
        return monthOrderNumber;
    }

    public void setMonthOrderNumber(int monthOrderNumber) {
        this.monthOrderNumber = monthOrderNumber;
    }

    /**
     * Returns the stored lift as set, with no percentage conversion applied here.
     */
    public double getMonthOrderNumberLift() {
        return monthOrderNumberLift;
    }

    public void setMonthOrderNumberLift(double monthOrderNumberLift) {
        this.monthOrderNumberLift = monthOrderNumberLift;
    }

    public String getMonthOrderRate() {
        return monthOrderRate;
    }

    public void setMonthOrderRate(String monthOrderRate) {
        this.monthOrderRate = monthOrderRate;
    }
}
