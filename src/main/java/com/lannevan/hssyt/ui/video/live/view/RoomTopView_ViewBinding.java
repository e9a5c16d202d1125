/*
 * Binds RoomTopView's five fields to required child views by id. The fans view also gets a
 * debounced click listener that calls the target's onClick. The binding keeps its own reference to
 * the fans view so that unbind can detach the listener after the target's fields are nulled.
 * Unbind is allowed once.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CircleImageView;

public class RoomTopView_ViewBinding implements Unbinder {
  private RoomTopView target;

  /**
   * Kept separately from target.fans so that unbind can still remove the listener after that field
   * is cleared.
   */
  private View fansClickView;

  @UiThread
  public RoomTopView_ViewBinding(RoomTopView target) {
    this(target, target);
  }

  @UiThread
  public RoomTopView_ViewBinding(final RoomTopView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    // The fans view is looked up once and serves both the field and the click handler, which is
    // why findRequiredView is followed by castView.
    view = Utils.findRequiredView(source, R.id.fans, "field 'fans' and method 'onClick'");
    target.fans = Utils.castView(view, R.id.fans, "field 'fans'", TextView.class);
    fansClickView = view;
    // The debouncing listener drops clicks that arrive while another click is still being handled,
    // so rapid taps do not fire several follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.fans = null;
    target.number = null;
    target.mChronometer = null;

    // The listener is detached so that the view no longer holds the anonymous listener, which in
    // turn references the target.
    fansClickView.setOnClickListener(null);
    fansClickView = null;
  }
}
