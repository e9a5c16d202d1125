package com.lannevan.hssyt.bean.mall;

public class MyYfmbBean {

    public static class FreightRulesBean {
    }
}
