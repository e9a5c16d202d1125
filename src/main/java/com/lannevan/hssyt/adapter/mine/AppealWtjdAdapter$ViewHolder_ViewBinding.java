/*
 * Attaches the eight TextView fields of an appeal row holder to views found by id in the row's
 * inflated layout, and detaches them again on unbind. The constructor looks up every view at once,
 * so the layout must contain all eight ids with TextView-compatible types. unbind can run only
 * once per instance, because it clears its own target first.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AppealWtjdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; a null value marks the bindings as already
   * cleared.
   */
  private AppealWtjdAdapter.ViewHolder target;

  @UiThread
  public AppealWtjdAdapter$ViewHolder_ViewBinding(AppealWtjdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is not the
    // requested type, so a layout change that drops or retypes any of these ids breaks row
    // creation rather than leaving a null field.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.btn_ckxq = Utils.findRequiredViewAsType(source, R.id.btn_ckxq, "field 'btn_ckxq'", TextView.class);
    target.btn_qxss = Utils.findRequiredViewAsType(source, R.id.btn_qxss, "field 'btn_qxss'", TextView.class);
    target.btn_zcss = Utils.findRequiredViewAsType(source, R.id.btn_zcss, "field 'btn_zcss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealWtjdAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the null check above turns any later call
    // into the exception.
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.tv_type = null;
    target.tv_reason = null;
    target.tv_orderCode = null;
    target.btn_ckxq = null;
    target.btn_qxss = null;
    target.btn_zcss = null;
  }
}
