package com.lannevan.hssyt.bean;

public class NearPurchaseBean {
}
