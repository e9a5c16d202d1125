package com.lannevan.expand.xrecyclerview.bean;

/**
 * Data of a list footer row, handed to BaseViewHolder.initFoot.
 */
public class BaseFootBean {
}
