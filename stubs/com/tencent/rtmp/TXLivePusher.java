/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.rtmp.TXLivePusher (camera capture and live
 * push). There is no camera or streaming server here: the pusher keeps its settings and state and
 * sends nothing.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Context context;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushing;
    private boolean frontCamera = true;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
    }

    public int startPusher(String url) {
        pushUrl = url;
        pushing = true;
        return 0;
    }

    public void stopPusher() {
        pushing = false;
    }

    /**
     * Toggles between the front camera (the default) and the back one.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
