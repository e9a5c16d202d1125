package com.lannevan.hssyt.bean.mall;

public class LogisticsBean {

    public static class ResultBean {

        public static class ListBean {
        }
    }
}
