package com.lannevan.hssyt.bean;

import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;

/**
 * One purchase demand of the nearby list. It has the same fields as PurchaseListBean, which it
 * reuses.
 */
public class NearPurchaseBean extends PurchaseListBean {
}
