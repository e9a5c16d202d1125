package com.lannevan.hssyt.bean.home;

public class SuperGoodsBean {

    public static class GoodsBean {
    }
}
