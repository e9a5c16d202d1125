/*
 * Finds the title, subtitle and choose TextViews inside a FareListAdapter row and assigns them to
 * the holder; unbind sets them back to null. A missing or mistyped id makes the lookup throw with
 * the field name.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class FareListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FareListAdapter.ViewHolder target;

  @UiThread
  public FareListAdapter$ViewHolder_ViewBinding(FareListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call nulled target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvChoose = null;
  }
}
