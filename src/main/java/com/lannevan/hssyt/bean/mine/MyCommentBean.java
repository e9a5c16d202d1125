/*
 * Holds one comment as plain data: an id, its text, a vote count, and nested lists of users (icon
 * and name) and goods (image and view count); no method computes anything, and each getter returns
 * its field as last set.
 */
package com.lannevan.hssyt.bean.mine;

import java.util.List;

public class MyCommentBean {
    private int id;
    private String content;
    private int vote;
    /**
     * This is a list rather than a single user, and it stays null until setUser is called, so
     * callers taking the first entry must check for null and for an empty list.
     */
    private List<UserBean> user;
    private List<GoodsBean> goods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Being a static nested class, it can be built without an outer MyCommentBean instance;
     * GoodsBean is the same.
     */
    public static class UserBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GoodsBean {
        private String goodsImg;
        private int goodsSeen;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getGoodsSeen() {
            return goodsSeen;
        }

        public void setGoodsSeen(int goodsSeen) {
            this.goodsSeen = goodsSeen;
        }
    }
}
