package com.lannevan.hssyt.bean.mall;

public class GoodTypeBean {
}
