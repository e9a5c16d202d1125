/*
 * Holds a customer row (user id, icon, name, phone, date and goods name) together with three
 * visitor counters, all passed through plain accessors.
 */
package com.lannevan.hssyt.bean.mall;

public class ClientWdfkBean {
    /**
     * userId reads 0 until set, which looks the same as a real id of 0.
     */
    private int userId;
    private String icon;
    private String name;
    private String phone;
    /**
     * date stays text; nothing here parses or validates it.
     */
    private String date;
    private String goodName;
    /**
     * The three counters are independent ints; monthVisitorsNum is not derived from the daily
     * ones, and each reads 0 until set.
     */
    private int todayVisitorsNum;
    /**
     * The getter and setter keep the spelling yestday, so callers must use getYestdayVisitorsNum
     * and setYestdayVisitorsNum.
     */
    private int yestdayVisitorsNum;
    private int monthVisitorsNum;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public int getTodayVisitorsNum() {
        return todayVisitorsNum;
    }

    public void setTodayVisitorsNum(int todayVisitorsNum) {
        this.todayVisitorsNum = todayVisitorsNum;
    }

    public int getYestdayVisitorsNum() {
        return yestdayVisitorsNum;
    }

    public void setYestdayVisitorsNum(int yestdayVisitorsNum) {
        this.yestdayVisitorsNum = yestdayVisitorsNum;
    }

    public int getMonthVisitorsNum() {
        return monthVisitorsNum;
    }

    public void setMonthVisitorsNum(int monthVisitorsNum) {
        this.monthVisitorsNum = monthVisitorsNum;
    }
}
