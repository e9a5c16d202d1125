/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.rtmp.TXVodPlayer (video-on-demand player).
 * Nothing is fetched or decoded here: the player keeps its settings and play state (started,
 * paused, muted, seek position) and sends no events. The duration is unknown, so it is 0.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Context context;
    private int renderRotation;
    private int renderMode;
    private ITXVodPlayListener vodListener;
    private TXVodPlayConfig config;
    private boolean autoPlay = true;
    private TXCloudVideoView playerView;
    private String playUrl;
    private boolean started;
    private boolean paused;
    private boolean mute;
    private float position;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        vodListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    // Without auto-play a started player waits, paused, for resume().
    public int startPlay(String url) {
        playUrl = url;
        started = true;
        paused = !autoPlay;
        position = 0;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        paused = false;
        position = 0;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void seek(int seconds) {
        position = Math.max(0, seconds);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return started && !paused;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    public float getDuration() {
        return 0;
    }
}
