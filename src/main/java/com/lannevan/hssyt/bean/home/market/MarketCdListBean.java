package com.lannevan.hssyt.bean.home.market;

public class MarketCdListBean {
}
