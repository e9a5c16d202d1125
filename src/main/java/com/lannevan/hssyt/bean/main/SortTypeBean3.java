package com.lannevan.hssyt.bean.main;

/**
 * Posted by FilterPopUtil for the third filter column. id is the picked row as text.
 */
public class SortTypeBean3 {
    private String id;
    private String name;
    private int sortType;

    public SortTypeBean3(String id, String name, int sortType) {
        this.id = id;
        this.name = name;
        this.sortType = sortType;
    }

    public String getName() {
        return name;
    }
}
