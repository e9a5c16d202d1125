/*
 * Holds a list of monthly entries, each an amount and a date kept as strings, so any sorting or
 * summing must parse them first; the list is null until set.
 */
package com.lannevan.hssyt.bean.mine;

import java.util.List;

public class SrfxtjListBean {
    private List<MonthDataBean> monthData;

    public List<MonthDataBean> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<MonthDataBean> monthData) {
        this.monthData = monthData;
    }

    public static class MonthDataBean {
        /**
         * Kept as text, not parsed; like date, it reads null until set.
         */
        private String amount;
        private String date;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
