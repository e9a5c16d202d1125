/*
 * Assigns the required video_view to LiveWatchUI.mView on construction, searching the window decor
 * view by default. unbind clears the field, and a second unbind throws.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.hssyt.R;

/**
 * 观看直播
 */
public class LiveWatchUI_ViewBinding implements Unbinder {
  private LiveWatchUI target;

  @UiThread
  public LiveWatchUI_ViewBinding(LiveWatchUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWatchUI_ViewBinding(LiveWatchUI target, View source) {
    this.target = target;

    // Throws if video_view is missing or is not a TXCloudVideoView.
    target.mView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWatchUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
  }
}
