/*
 * Holds four goods-status counts (refuse, pending, onsell and pulloff) as a Serializable holder
 * with pass-through accessors.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class SupplyCountBean implements Serializable {
    /**
     * All four are declared in one statement as primitive ints, so each reads 0 until set.
     */
    private int refuse, pending, onsell, pulloff;

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getOnsell() {
        return onsell;
    }

    public void setOnsell(int onsell) {
        this.onsell = onsell;
    }

    public int getPulloff() {
        return pulloff;
    }

    public void setPulloff(int pulloff) {
        this.pulloff = pulloff;
    }
}
