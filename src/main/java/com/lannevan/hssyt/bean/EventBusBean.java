package com.lannevan.hssyt.bean;

public class EventBusBean {
}
