/*
 * Base class for live-room overlay views. It receives IMBus messages through an EventBus
 * subscriber on the main thread and dispatches each one by its imType to a callback method. Every
 * callback here does nothing, except onMsgLiveChat, which logs. Subclasses override only the
 * callbacks they need.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.ui.video.live.inter.LiveMsgBusinessCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomView extends BaseView implements LiveMsgBusinessCallback {

  public RoomView(Context context) {
    super(context);
  }

  public RoomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(IMBus msg) {
    // Types are mapped as follows: 0 goes to chat; -1 goes to join and then chat; -2 goes to quit;
    // 1 and 2 go to shop. Any other type is ignored.
    switch (msg.getImType()) {
      case 0:
        onMsgLiveChat(msg);
        break;
      case -1:
        onMsgViewerJoin(msg);
        onMsgLiveChat(msg);
        break;
      case -2:
        onMsgViewerQuit(msg);
        break;
      case 1:
      case 2:
        onMsgShop(msg);
        break;
      case 3:
        // forwarded to the shop as a type 2 message, then the profit is refreshed
        IMBus imBus = new IMBus();
        // The new message carries only the type, so onMsgShop receives none of the original
        // message's other fields.
        imBus.setImType(2);
        onMsgShop(imBus);
        updateProfit();
        break;
      default:
        break;
    }
  }


  @Override
  public void onMsgLiveChat(IMBus msg) {
    // The default chat handler only writes a fixed log line.
    Log.e("yym", "1111111");
  }

  @Override
  public void onMsgViewerJoin(IMBus msg) {
  }

  @Override
  public void onMsgViewerQuit(IMBus msg) {
  }

  @Override
  public void updateProfit() {
  }

  @Override
  public void onMsgGift(IMBus msg) {
  }

  @Override
  public void onMsgShop(IMBus msg) {
  }


  @Override
  public void onMsgPopMsg(BaseBean msg) {
  }

  @Override
  public void onMsgEndVideo(BaseBean msg) {
  }

  @Override
  public void onMsgPrivate(BaseBean msg) {
  }

  @Override
  public void onMsgStopLive(BaseBean msg) {
  }


}
