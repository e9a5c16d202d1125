/*
 * Holds one month's delivery entry: an int month, three date strings and an int checkDate. The
 * getters and setters store values unchanged, and no field is checked against another.
 */
package com.lannevan.hssyt.bean.home;

public class DeliveryDateChildBean {
    private int month;
    private String oneDate;
    private String twoDate;
    private String threeDate;
    /**
     * A primitive int, so it reads 0 until setCheckDate is called.
     */
    private int checkDate;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getOneDate() {
        return oneDate;
    }

    public void setOneDate(String oneDate) {
        this.oneDate = oneDate;
    }

    public String getTwoDate() {
        return twoDate;
    }

    public void setTwoDate(String twoDate) {
        this.twoDate = twoDate;
    }

    public String getThreeDate() {
        return threeDate;
    }

    public void setThreeDate(String threeDate) {
        this.threeDate = threeDate;
    }

    public int getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(int checkDate) {
        this.checkDate = checkDate;
    }
}
