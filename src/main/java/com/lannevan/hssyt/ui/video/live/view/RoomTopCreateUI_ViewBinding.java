/*
 * Fills RoomTopCreateUI's img and number fields from its view tree when constructed, and unbind()
 * sets them back to null. The one-argument constructor uses the target itself as the source view,
 * and each required lookup throws if the id is absent or of another type.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CircleImageView;

/**
 * Binds RoomTopCreateUI's avatar and viewer count fields.
 */
public class RoomTopCreateUI_ViewBinding implements Unbinder {
  private RoomTopCreateUI target;

  @UiThread
  public RoomTopCreateUI_ViewBinding(RoomTopCreateUI target) {
    this(target, target);
  }

  @UiThread
  public RoomTopCreateUI_ViewBinding(RoomTopCreateUI target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTopCreateUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() fail at the check above.
    this.target = null;

    target.img = null;
    target.number = null;
  }
}
