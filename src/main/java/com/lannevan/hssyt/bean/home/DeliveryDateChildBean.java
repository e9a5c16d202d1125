package com.lannevan.hssyt.bean.home;

public class DeliveryDateChildBean {
}
