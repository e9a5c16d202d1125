/*
 * Pairs a title with an int icon. Both are set once in the constructor and have getters but no
 * setters.
 */
package com.lannevan.hssyt.bean.home;

public class HomeMenuBean {
    private String title;
    private int icon;

    public HomeMenuBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
