/*
 * Binds the six row views of AdvRecordAdapter.ViewHolder to their layout ids when ButterKnife.bind
 * runs from reflectionView, and nulls them again in unbind().
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AdvRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvRecordAdapter.ViewHolder target;

  @UiThread
  public AdvRecordAdapter$ViewHolder_ViewBinding(AdvRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another class; the
    // quoted text identifies the field in that error.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_tgwz = Utils.findRequiredViewAsType(source, R.id.tv_tgwz, "field 'tv_tgwz'", TextView.class);
    target.tv_tglj = Utils.findRequiredViewAsType(source, R.id.tv_tglj, "field 'tv_tglj'", TextView.class);
    target.tv_tgzq = Utils.findRequiredViewAsType(source, R.id.tv_tgzq, "field 'tv_tgzq'", TextView.class);
    target.tv_tgje = Utils.findRequiredViewAsType(source, R.id.tv_tgje, "field 'tv_tgje'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvRecordAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag. It is read and cleared before the fields are, so a second
    // unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_tgwz = null;
    target.tv_tglj = null;
    target.tv_tgzq = null;
    target.tv_tgje = null;
    target.tv_check = null;
  }
}
