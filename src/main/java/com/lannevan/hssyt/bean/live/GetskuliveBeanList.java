package com.lannevan.hssyt.bean.live;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Goods picked for a live room or a video, passed between screens as an extra. list starts empty.
 */
public class GetskuliveBeanList implements Serializable {
    private ArrayList<KulistBean> list = new ArrayList<>();

    public ArrayList<KulistBean> getList() {
        return list;
    }

    public void setList(ArrayList<KulistBean> list) {
        this.list = list;
    }
}
