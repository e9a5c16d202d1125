package com.lannevan.hssyt.bean.mine;

public class MyCommentBean {

    public static class GoodsBean {
    }

    public static class UserBean {
    }
}
