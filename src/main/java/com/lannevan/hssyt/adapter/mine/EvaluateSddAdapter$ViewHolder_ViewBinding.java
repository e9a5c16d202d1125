/*
 * Attaches the ten view fields of an evaluation row holder, which add a creation-time text and a
 * different second button, to views looked up by id, and nulls them on unbind. All lookups are
 * required, so the row layout must provide every id with a compatible type, or creating the holder
 * fails. unbind works once; a repeated call finds the stored holder already null and throws.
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
import com.lannevan.hssyt.utils.StarBarUtil;

public class EvaluateSddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its nullness is the only record of whether
   * unbind has run.
   */
  private EvaluateSddAdapter.ViewHolder target;

  @UiThread
  public EvaluateSddAdapter$ViewHolder_ViewBinding(EvaluateSddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tv_goodCount'", TextView.class);
    // The typed lookup requires the rating view to be a StarBarUtil.
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.mStarBar, "field 'mStarBar'", StarBarUtil.class);
    // The creation-time view is required, so the layout used for these rows must include it.
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.btn_ckpj = Utils.findRequiredViewAsType(source, R.id.btn_ckpj, "field 'btn_ckpj'", TextView.class);
    target.btn_pjhf = Utils.findRequiredViewAsType(source, R.id.btn_pjhf, "field 'btn_pjhf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSddAdapter.ViewHolder target = this.target;
    // Refuses a second unbind with an exception instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tv_orderCode = null;
    target.tv_status = null;
    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodPrice = null;
    target.tv_goodCount = null;
    target.mStarBar = null;
    target.tv_createTime = null;
    target.btn_ckpj = null;
    target.btn_pjhf = null;
  }
}
