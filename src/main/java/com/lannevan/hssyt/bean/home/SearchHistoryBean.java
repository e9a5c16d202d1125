/*
 * Holds one search-history text; the field is package-private, not private.
 */
package com.lannevan.hssyt.bean.home;

public class SearchHistoryBean {

    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
