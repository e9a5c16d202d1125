/*
 * Carries one integer code, adopt, which reads 0 until set.
 */
package com.lannevan.hssyt.bean.mall;

public class MyAuthenBean {
    private int adopt;

    public int getAdopt() {
        return adopt;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }
}
