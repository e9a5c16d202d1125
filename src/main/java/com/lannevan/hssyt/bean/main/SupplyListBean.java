package com.lannevan.hssyt.bean.main;

/**
 * One row of the goods supply list (SupplyP.onSupplyListSuccess). No member of it is read yet.
 */
public class SupplyListBean {
}
