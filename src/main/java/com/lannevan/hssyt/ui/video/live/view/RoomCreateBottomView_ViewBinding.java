/*
 * Butter Knife binding that attaches RoomCreateBottomView.onClick to the toolbar's five buttons
 * and detaches it again on unbind. findRequiredView fails during construction if any of the five
 * ids is absent from the layout. Each button gets a DebouncingOnClickListener, which ignores
 * further clicks until a posted re-enable runs, so a quick double tap calls onClick once. The
 * one-argument constructor uses the toolbar view itself as the source.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class RoomCreateBottomView_ViewBinding implements Unbinder {
  private RoomCreateBottomView target;

  /**
   * The button references are kept only so unbind can remove their listeners.
   */
  private View reversalView;
  private View giftView;
  private View beautyView;
  private View optionView;
  private View shareView;

  @UiThread
  public RoomCreateBottomView_ViewBinding(RoomCreateBottomView target) {
    this(target, target);
  }

  @UiThread
  public RoomCreateBottomView_ViewBinding(final RoomCreateBottomView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_live_reversal, "method 'onClick'");
    reversalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_gift, "method 'onClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_beauty, "method 'onClick'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_option, "method 'onClick'");
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException instead of detaching
    // the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops taps from reaching a view that has been unbound.
    reversalView.setOnClickListener(null);
    reversalView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
