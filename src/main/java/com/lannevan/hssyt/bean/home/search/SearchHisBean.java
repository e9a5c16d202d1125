package com.lannevan.hssyt.bean.home.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty list, so a stored history without "list" can still be appended to.
 */
public class SearchHisBean {
    private List<String> list = new ArrayList<>();

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
