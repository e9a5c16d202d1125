/*
 * Carries two integer codes, adopt and type, through plain accessors; both read 0 until set.
 */
package com.lannevan.hssyt.bean.mall;

public class AuthenGrBean {
    private int adopt;
    private int type;

    public int getAdopt() {
        return adopt;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
