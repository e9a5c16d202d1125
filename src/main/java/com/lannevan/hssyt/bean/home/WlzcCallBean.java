package com.lannevan.hssyt.bean.home;

public class WlzcCallBean {
}
