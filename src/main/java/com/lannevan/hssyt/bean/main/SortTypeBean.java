/*
 * Keeps the four constructor values as given. The class has no setters, so the values stay fixed
 * after construction.
 */
package com.lannevan.hssyt.bean.main;

/**
 * Posted by SortPopUtil and OriginTypePopUtil when a category is picked.
 */
public class SortTypeBean {
    private String id;
    private String name;
    private int sortType;
    private int searchType;

    /**
     * No checks are made, so a null id or name is stored as is.
     */
    public SortTypeBean(String id, String name, int sortType, int searchType) {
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
