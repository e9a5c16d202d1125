/*
 * Pairs a level string with its description text. Both are null until set and are returned as
 * stored.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One member level with its description (MyLevelAdapter).
 */
public class AllLevelBean {
    /**
     * level is text, so ordering levels needs its own parsing.
     */
    private String level;
    private String levelDes;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelDes() {
        return levelDes;
    }

    public void setLevelDes(String levelDes) {
        this.levelDes = levelDes;
    }
}
