package com.lannevan.hssyt.bean.home.market;

public class MarketStateBean {

    public static class QuotationsBean {
    }
}
