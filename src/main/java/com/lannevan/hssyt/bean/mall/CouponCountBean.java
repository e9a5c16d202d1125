/*
 * Holds three coupon tallies (not started, started and invalid) as a Serializable value object
 * with plain getters and setters.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class CouponCountBean implements Serializable {
    /**
     * The counts are primitive ints, so any count never set reads as 0 rather than null.
     */
    private int notStartCount;

    private int startedCount;

    private int invalidCount;

    public int getNotStartCount() {
        return notStartCount;
    }

    public void setNotStartCount(int notStartCount) {
        this.notStartCount = notStartCount;
    }

    public int getStartedCount() {
        return startedCount;
    }

    public void setStartedCount(int startedCount) {
        this.startedCount = startedCount;
    }

    public int getInvalidCount() {
        return invalidCount;
    }

    public void setInvalidCount(int invalidCount) {
        this.invalidCount = invalidCount;
    }
}
