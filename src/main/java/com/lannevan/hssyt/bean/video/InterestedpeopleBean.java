package com.lannevan.hssyt.bean.video;

public class InterestedpeopleBean {
}
