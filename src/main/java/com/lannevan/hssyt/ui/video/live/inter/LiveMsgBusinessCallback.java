/*
 * Handlers for live-room messages: chat, viewer join and quit, gift and shop events carry an
 * IMBus, while pop-up, private, end-video and stop-live events carry a BaseBean.
 */
package com.lannevan.hssyt.ui.video.live.inter;

import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.live.IMBus;

/**
 * @描述:Im回调
 * @类名: LiveMsgBusinessCallback
 */
public interface LiveMsgBusinessCallback {

    void onMsgLiveChat(IMBus item);

    void updateProfit();

    void onMsgViewerJoin(IMBus item);

    void onMsgViewerQuit(IMBus item);

    void onMsgPopMsg(BaseBean item);

    void onMsgPrivate(BaseBean item);

    void onMsgEndVideo(BaseBean item);

    void onMsgStopLive(BaseBean item);

    void onMsgGift(IMBus item);

    void onMsgShop(IMBus item);
}
