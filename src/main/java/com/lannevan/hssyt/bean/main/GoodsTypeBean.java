package com.lannevan.hssyt.bean.main;

public class GoodsTypeBean {
    public static class ChildBeanX {
        public static class ChildBean {
        }
    }
}
