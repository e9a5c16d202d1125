/*
 * Holds one selectable label filled from JSON, plus a selection flag set on the client.
 */
package com.lannevan.hssyt.bean.main;

/**
 * One evaluation label. selected is only set on the client.
 */
public class LabelListBean {
    /**
     * Has a setter but no getter, so nothing can read the id back through this class.
     */
    private int id;
    private String name;
    private boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
