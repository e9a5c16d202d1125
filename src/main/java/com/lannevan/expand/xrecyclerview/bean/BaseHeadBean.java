package com.lannevan.expand.xrecyclerview.bean;

/**
 * Data of a list header row, handed to BaseViewHolder.initHead.
 */
public class BaseHeadBean {
}
