package com.lannevan.hssyt.bean.main.purchase;

public class PurchaseDetailsBean {
}
