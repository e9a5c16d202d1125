package com.lannevan.hssyt.bean.main;

/**
 * Origin of a quotation (MarketListBean.getOrigin). No member of it is read yet.
 */
public class OriginBean {
}
