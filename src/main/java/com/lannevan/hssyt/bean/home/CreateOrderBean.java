package com.lannevan.hssyt.bean.home;

public class CreateOrderBean {
}
