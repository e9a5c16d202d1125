package com.lannevan.hssyt.bean.main;

public class AreaListBean {
    public static class CityBean {
        public static class AreaBean {
        }
    }
}
