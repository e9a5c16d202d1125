package com.lannevan.hssyt.bean.live;

/**
 * One live IM event. id is the sender id; ID is the goods id of a goods message. Gson reads and
 * writes the fields by name.
 */
public class IMBus extends IMBusType {
    private String text;
    private String id;
    private String ID;
    private String name;
    private String url;
    private String type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
