package com.lannevan.hssyt.bean.main;

/**
 * Posted by FilterPopUtil when a user role is picked. id is the role id as text.
 */
public class SortTypeBean2 {
    private String id;
    private String name;
    private int sortType;
    private int searchType;

    public SortTypeBean2(String id, String name, int sortType, int searchType) {
        this.id = id;
        this.name = name;
        this.sortType = sortType;
        this.searchType = searchType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSearchType() {
        return searchType;
    }
}
