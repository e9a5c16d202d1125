package com.lannevan.hssyt.bean.live;

/**
 * One goods id of the "skuids" list sent when goods are added to a live room. The getter is what
 * fastjson writes.
 */
public class CreateLiveId {
    private String id;

    public CreateLiveId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
