/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.rtmp.TXVodPlayConfig: kept by the player.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public TXVodPlayConfig() {
    }

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
