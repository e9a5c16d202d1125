package com.lannevan.hssyt.bean.mall;

public class CrowdDetailBean {

    public static class GoodsBean {
    }
}
