/*
 * Binds the eight row views of AppealWsddAdapter.ViewHolder to their layout ids when
 * ButterKnife.bind runs from reflectionView, and nulls them again in unbind().
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AppealWsddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null after unbind().
   */
  private AppealWsddAdapter.ViewHolder target;

  @UiThread
  public AppealWsddAdapter$ViewHolder_ViewBinding(AppealWsddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another class; the
    // quoted text identifies the field in that error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.btn_tyss = Utils.findRequiredViewAsType(source, R.id.btn_tyss, "field 'btn_tyss'", TextView.class);
    target.btn_jjss = Utils.findRequiredViewAsType(source, R.id.btn_jjss, "field 'btn_jjss'", TextView.class);
    target.btn_ckxq = Utils.findRequiredViewAsType(source, R.id.btn_ckxq, "field 'btn_ckxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealWsddAdapter.ViewHolder target = this.target;
    // target serves as the bound flag. It is read and cleared before the fields are, so a second
    // unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.tv_type = null;
    target.tv_reason = null;
    target.tv_orderCode = null;
    target.btn_tyss = null;
    target.btn_jjss = null;
    target.btn_ckxq = null;
  }
}
