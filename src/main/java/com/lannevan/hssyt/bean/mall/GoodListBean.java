package com.lannevan.hssyt.bean.mall;

public class GoodListBean {

    public static class GoodBean {
    }
}
