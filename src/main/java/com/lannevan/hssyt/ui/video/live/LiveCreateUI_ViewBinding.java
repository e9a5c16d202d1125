/*
 * Looks up iv_cover, et_title and btn_start, stores the first two in the target's fields, and
 * routes clicks on the cover and start views to onViewClicked. The clickable views are kept here
 * so unbind can detach their listeners as well as clear the fields.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the cover and title of LiveCreateUI; cover and start clicks go to onViewClicked.
 */
public class LiveCreateUI_ViewBinding implements Unbinder {
  private LiveCreateUI target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View ivCoverView;

  private View btnStartView;

  @UiThread
  public LiveCreateUI_ViewBinding(LiveCreateUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCreateUI_ViewBinding(final LiveCreateUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onViewClicked'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    ivCoverView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // next main-loop pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // btn_start has no field on the target; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCreateUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.et_title = null;

    // Removing the listeners drops the references to the target that the anonymous listeners hold.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
