package com.lannevan.hssyt.bean.home.rank;

public class ShopRankListBean {
}
