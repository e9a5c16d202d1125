/*
 * Connects the video view field of LiveAnchorUI to the pusher view in its layout and clears it on
 * unbind. The one-argument constructor searches the window's decor view. The lookup is required,
 * so a missing id or a wrong type fails at binding time.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.hssyt.R;

public class LiveAnchorUI_ViewBinding implements Unbinder {
  private LiveAnchorUI target;

  @UiThread
  public LiveAnchorUI_ViewBinding(LiveAnchorUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAnchorUI_ViewBinding(LiveAnchorUI target, View source) {
    this.target = target;

    target.mPusherView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPusherView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAnchorUI target = this.target;
    // Throws on a second call, so the binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPusherView = null;
  }
}
