/*
 * Holds losePoints as an int and punishment as a String, each with a plain getter and setter; an
 * unset losePoints reads as 0.
 */
package com.lannevan.hssyt.bean.mall;

public class WgfListBean {
    private int losePoints;
    private String punishment;

    public int getLosePoints() {
        return losePoints;
    }

    public void setLosePoints(int losePoints) {
        this.losePoints = losePoints;
    }

    public String getPunishment() {
        return punishment;
    }

    public void setPunishment(String punishment) {
        this.punishment = punishment;
    }
}
