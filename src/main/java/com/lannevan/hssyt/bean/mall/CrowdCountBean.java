/*
 * Holds three tallies (invalid, not started and in progress) as a Serializable holder whose
 * accessors copy values straight through.
 */
package com.lannevan.hssyt.bean.mall;

import java.io.Serializable;

public class CrowdCountBean implements Serializable {

    /**
     * 失效的数目
     */
    private Integer invalidCount;
    /**
     * 未开始的数目
     */
    private Integer notStartCount;
    /**
     * 进行中的数目
     */
    private Integer startedCount;

    /**
     * The counts are Integer, so a missing one stays null, and unboxing a null getter result into
     * an int throws NullPointerException.
     */
    public Integer getInvalidCount() {
        return invalidCount;
    }

    public void setInvalidCount(Integer invalidCount) {
        this.invalidCount = invalidCount;
    }

    public Integer getNotStartCount() {
        return notStartCount;
    }

    public void setNotStartCount(Integer notStartCount) {
        this.notStartCount = notStartCount;
    }

    public Integer getStartedCount() {
        return startedCount;
    }

    public void setStartedCount(Integer startedCount) {
        this.startedCount = startedCount;
    }
}
