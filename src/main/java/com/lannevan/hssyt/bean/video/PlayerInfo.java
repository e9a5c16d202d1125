package com.lannevan.hssyt.bean.video;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Player state of one page of a video pager. pos is the page, type the video type, isBegin is set
 * once playback has begun.
 */
public class PlayerInfo {
    public TXVodPlayer vodPlayer;
    public TXCloudVideoView playerView;
    public String playURL;
    public int pos;
    public int type;
    public boolean isBegin;
}
