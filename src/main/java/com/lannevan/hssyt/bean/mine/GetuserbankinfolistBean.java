package com.lannevan.hssyt.bean.mine;

public class GetuserbankinfolistBean {
}
