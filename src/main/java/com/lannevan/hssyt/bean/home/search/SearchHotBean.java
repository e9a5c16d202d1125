/*
 * Holds one keyword string with a getter and a setter and nothing else.
 */
package com.lannevan.hssyt.bean.home.search;

public class SearchHotBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
