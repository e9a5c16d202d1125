/*
 * Connects a LogisticsAdapter.ViewHolder to the views of one logistics row. The constructor copies
 * five child views into the holder's fields, and unbind later drops them so the holder no longer
 * refers to that view tree. An instance is built by the ButterKnife.bind call in the holder's
 * reflectionView.
 */
package com.lannevan.hssyt.adapter.mall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.ViewHolder target;

  @UiThread
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_positionNo = Utils.findRequiredViewAsType(source, R.id.iv_positionNo, "field 'iv_positionNo'", ImageView.class);
    target.iv_positionYes = Utils.findRequiredViewAsType(source, R.id.iv_positionYes, "field 'iv_positionYes'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.iv_positionNo = null;
    target.iv_positionYes = null;
    target.tv_state = null;
    target.tv_content = null;
  }
}
