/*
 * Pairs an isApply number with a list of QuotationsBean entries, each holding a type and a status
 * number, and exposes both through plain accessors.
 */
package com.lannevan.hssyt.bean.home.market;

import java.util.List;

public class MarketStateBean {
    private int isApply;
    /**
     * quotations stays null until set, and setQuotations keeps the given list itself, so later
     * changes to that list show here.
     */
    private List<QuotationsBean> quotations;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public List<QuotationsBean> getQuotations() {
        return quotations;
    }

    public void setQuotations(List<QuotationsBean> quotations) {
        this.quotations = quotations;
    }

    public static class QuotationsBean {
        private int type;
        private int status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
