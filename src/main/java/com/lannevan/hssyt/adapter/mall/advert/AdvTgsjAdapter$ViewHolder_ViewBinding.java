/*
 * Connects an AdvTgsjAdapter row holder's background container, time text and two price texts to
 * the views in its layout, and releases them in unbind. ButterKnife.bind in the holder finds this
 * class and runs the constructor.
 */
package com.lannevan.hssyt.adapter.mall.advert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AdvTgsjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvTgsjAdapter.ViewHolder target;

  @UiThread
  public AdvTgsjAdapter$ViewHolder_ViewBinding(AdvTgsjAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvTgsjAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_pay = null;
    target.tv_time = null;
    target.tv_payPrice = null;
    target.tv_oldPrice = null;
  }
}
