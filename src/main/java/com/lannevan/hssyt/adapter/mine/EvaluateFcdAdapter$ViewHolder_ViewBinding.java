/*
 * Attaches the nine view fields of an evaluation row holder to views in its layout, including an
 * ImageView and a StarBarUtil, and nulls them on unbind. Each lookup is required, so the layout
 * must supply every id with a compatible type. unbind clears the stored holder first, so a second
 * call throws.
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

public class EvaluateFcdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards signals that the fields were already
   * released.
   */
  private EvaluateFcdAdapter.ViewHolder target;

  @UiThread
  public EvaluateFcdAdapter$ViewHolder_ViewBinding(EvaluateFcdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The product icon must be an ImageView in the layout, or row creation fails.
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tv_goodCount'", TextView.class);
    // The rating view must be a StarBarUtil, or a subclass of it, for the typed lookup to succeed.
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.mStarBar, "field 'mStarBar'", StarBarUtil.class);
    target.btn_ckpj = Utils.findRequiredViewAsType(source, R.id.btn_ckpj, "field 'btn_ckpj'", TextView.class);
    target.btn_zjpj = Utils.findRequiredViewAsType(source, R.id.btn_zjpj, "field 'btn_zjpj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFcdAdapter.ViewHolder target = this.target;
    // Guards against double unbinding by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every field keeps the holder from referencing the detached view tree after unbind.
    target.tv_orderCode = null;
    target.tv_status = null;
    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodPrice = null;
    target.tv_goodCount = null;
    target.mStarBar = null;
    target.btn_ckpj = null;
    target.btn_zjpj = null;
  }
}
