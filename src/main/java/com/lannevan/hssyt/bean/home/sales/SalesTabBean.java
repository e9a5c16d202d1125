package com.lannevan.hssyt.bean.home.sales;

public class SalesTabBean {
}
