package com.lannevan.hssyt.bean.img;

public class ImgBean {
}
