/*
 * Wraps a three-level structure: a result that holds a list of entries, each with a time and a
 * status as text.
 */
package com.lannevan.hssyt.bean.mall;

import java.util.List;

public class LogisticsBean {
    /**
     * Null until set, as is the list inside it. Reading entries means calling getResult() and then
     * getList(), checking each for null in that order.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry; time is kept as text, and entries stay in list order as set.
         */
        public static class ListBean {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
