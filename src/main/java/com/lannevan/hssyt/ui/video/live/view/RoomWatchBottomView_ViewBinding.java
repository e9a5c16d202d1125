/*
 * Binds the send_im input field and attaches a debounced click listener to each of four menu
 * buttons. Every listener calls the target's setOnclick, which tells the buttons apart by view id.
 * The binding keeps each button view in its own field so that unbind can detach the listeners
 * after the target is released. Unbind nulls the input field, then clears each listener and
 * reference, and throws if it is called a second time.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class RoomWatchBottomView_ViewBinding implements Unbinder {
  private RoomWatchBottomView target;

  /**
   * The four view fields exist only so that unbind can remove their listeners; none of them is
   * stored on the target.
   */
  private View commodityView;

  private View viewLiveGiftView;

  private View viewLiveShareView;

  private View viewLiveOptionView;

  @UiThread
  public RoomWatchBottomView_ViewBinding(RoomWatchBottomView target) {
    this(target, target);
  }

  @UiThread
  public RoomWatchBottomView_ViewBinding(final RoomWatchBottomView target, View source) {
    this.target = target;

    target.send_im = Utils.findRequiredViewAsType(source, R.id.send_im, "field 'send_im'", EditText.class);
    View view;
    // The buttons are required even though no target field holds them, so a layout missing one
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.commodity, "method 'setOnclick'");
    commodityView = view;
    // Debouncing drops a second tap that arrives while one is being handled, which prevents
    // repeated menu callbacks from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_gift, "method 'setOnclick'");
    viewLiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_share, "method 'setOnclick'");
    viewLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_option, "method 'setOnclick'");
    viewLiveOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomWatchBottomView target = this.target;
    // Because target is nulled just below, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send_im = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the released target.
    commodityView.setOnClickListener(null);
    commodityView = null;
    viewLiveGiftView.setOnClickListener(null);
    viewLiveGiftView = null;
    viewLiveShareView.setOnClickListener(null);
    viewLiveShareView = null;
    viewLiveOptionView.setOnClickListener(null);
    viewLiveOptionView = null;
  }
}
