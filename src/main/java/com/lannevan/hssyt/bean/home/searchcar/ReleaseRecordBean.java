package com.lannevan.hssyt.bean.home.searchcar;

public class ReleaseRecordBean {
}
