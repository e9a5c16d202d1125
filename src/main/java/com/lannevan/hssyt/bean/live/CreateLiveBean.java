package com.lannevan.hssyt.bean.live;

/**
 * A newly created live room. LiveControlTool copies it into a WatchLiveBean through Gson, so id,
 * imGroupId and pushurl carry over by name; the m3u8 url and the title are copied by hand.
 */
public class CreateLiveBean {
    private String id;
    private String imGroupId;
    private String pushurl;
    private String pull_m3u8_url;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setPushurl(String pushurl) {
        this.pushurl = pushurl;
    }

    public String getPull_m3u8_url() {
        return pull_m3u8_url;
    }

    public void setPull_m3u8_url(String pull_m3u8_url) {
        this.pull_m3u8_url = pull_m3u8_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
