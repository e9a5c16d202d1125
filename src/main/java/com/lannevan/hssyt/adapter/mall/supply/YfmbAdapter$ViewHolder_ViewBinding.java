/*
 * Connects a YfmbAdapter.ViewHolder to one row layout. The constructor looks up seven TextViews by
 * id in the source view and stores them in the holder's fields, and unbind sets those fields back
 * to null. The holder is kept in target between the two calls.
 */
package com.lannevan.hssyt.adapter.mall.supply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class YfmbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YfmbAdapter.ViewHolder target;

  /**
   * Runs on the main thread. Each lookup throws if the id is missing from source or the view is
   * not a TextView, and the quoted field name goes into the message.
   */
  @UiThread
  public YfmbAdapter$ViewHolder_ViewBinding(YfmbAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_ckgy = Utils.findRequiredViewAsType(source, R.id.btn_ckgy, "field 'btn_ckgy'", TextView.class);
    target.btn_mbxg = Utils.findRequiredViewAsType(source, R.id.btn_mbxg, "field 'btn_mbxg'", TextView.class);
    target.btn_mbsc = Utils.findRequiredViewAsType(source, R.id.btn_mbsc, "field 'btn_mbsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbAdapter.ViewHolder target = this.target;
    // target also works as a bound flag. It is cleared before the fields are nulled, so unbind can
    // succeed only once and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_state = null;
    target.tv_intro = null;
    target.btn_ckgy = null;
    target.btn_mbxg = null;
    target.btn_mbsc = null;
  }
}
