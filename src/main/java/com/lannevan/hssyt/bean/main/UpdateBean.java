/*
 * Carries two text values, a version and a url, through plain accessors. Neither is parsed or
 * compared here, and both stay null until set.
 */
package com.lannevan.hssyt.bean.main;

/**
 * Latest app version and its download url.
 */
public class UpdateBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
