package com.lannevan.hssyt.bean.mall;

public class ShopHomeBean {

    public static class UserBean {
    }
}
