package com.lannevan.hssyt.bean.main;

/**
 * Posted by FilterPopUtil when a sort order is picked. sortType is the order code, searchType tells
 * which list the pop belongs to.
 */
public class SortTypeBean1 {
    private String id;
    private String name;
    private int sortType;
    private int searchType;

    public SortTypeBean1(String id, String name, int sortType, int searchType) {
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

    public int getSortType() {
        return sortType;
    }

    public int getSearchType() {
        return searchType;
    }
}
