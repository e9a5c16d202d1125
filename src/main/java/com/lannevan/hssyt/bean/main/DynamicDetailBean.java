package com.lannevan.hssyt.bean.main;

import java.util.List;

/**
 * Detail of one business-circle post. imgs holds image or video urls.
 */
public class DynamicDetailBean {
    private String content;
    private List<String> imgs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
