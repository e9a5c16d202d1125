package com.lannevan.hssyt.bean.home.business;

public class BusnissListBean {
}
