package com.lannevan.hssyt.bean.home;

public class SortTypeListBean {

    public static class ChildBeanX {

        public static class ChildBean {
        }
    }
}
