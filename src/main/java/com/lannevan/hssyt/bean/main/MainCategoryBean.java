package com.lannevan.hssyt.bean.main;

public class MainCategoryBean {
}
