/*
 * Holds an integer size plus four integer counts (waitModify, waitPick, waitDeliver, refunding),
 * each paired with a String field of the same name ending in Pce. Nothing here computes the Pce
 * strings from the counts or from size, so they hold exactly what was received or set.
 */
package com.lannevan.hssyt.bean.mine;

public class SrfxtjBean {
    /**
     * Not checked against the four counts; nothing here makes them add up to it.
     */
    private int size;
    private int waitModify;
    /**
     * This is a String, not a number, so any formatting it carries is kept as set; a caller
     * needing arithmetic must parse it and handle null, and the same holds for the other Pce
     * fields.
     */
    private String waitModifyPce;
    private int waitPick;
    private String waitPickPce;
    private int waitDeliver;
    private String waitDeliverPce;
    private int refunding;
    private String refundingPce;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getWaitModify() {
        return waitModify;
    }

    public void setWaitModify(int waitModify) {
        this.waitModify = waitModify;
    }

    public String getWaitModifyPce() {
        return waitModifyPce;
    }

    public void setWaitModifyPce(String waitModifyPce) {
        this.waitModifyPce = waitModifyPce;
    }

    public int getWaitPick() {
        return waitPick;
    }

    public void setWaitPick(int waitPick) {
        this.waitPick = waitPick;
    }

    public String getWaitPickPce() {
        return waitPickPce;
    }

    public void setWaitPickPce(String waitPickPce) {
        this.waitPickPce = waitPickPce;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public void setWaitDeliver(int waitDeliver) {
        this.waitDeliver = waitDeliver;
    }

    public String getWaitDeliverPce() {
        return waitDeliverPce;
    }

    public void setWaitDeliverPce(String waitDeliverPce) {
        this.waitDeliverPce = waitDeliverPce;
    }

    public int getRefunding() {
        return refunding;
    }

    public void setRefunding(int refunding) {
        this.refunding = refunding;
    }

    public String getRefundingPce() {
        return refundingPce;
    }

    public void setRefundingPce(String refundingPce) {
        this.refundingPce = refundingPce;
    }
}
