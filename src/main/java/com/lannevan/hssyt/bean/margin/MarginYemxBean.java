package com.lannevan.hssyt.bean.margin;

public class MarginYemxBean {
}
