/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.rtmp.TXLivePlayer (live stream player).
 * Nothing is pulled or decoded here: the player keeps its settings and play state and sends no
 * events.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Context context;
    private TXCloudVideoView playerView;
    private int renderMode;
    private ITXLivePlayListener playListener;
    private String playUrl;
    private int playType;
    private boolean playing;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public int startPlay(String url, int type) {
        playUrl = url;
        playType = type;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}
