package com.lannevan.hssyt.bean.business;

public class InteractineMsgBean {
}
