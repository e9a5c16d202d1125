package com.lannevan.hssyt.bean.home.search;

public class SearchSupplyBean {
}
