/*
 * Puts the four views of a GoodTypeAdapter row into the matching fields of its ViewHolder by id,
 * and clears those fields on unbind. The holder's reflectionView triggers it through
 * ButterKnife.bind.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTypeAdapter.ViewHolder target;

  @UiThread
  public GoodTypeAdapter$ViewHolder_ViewBinding(GoodTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // These two are found as plain View with no type check, which matches their View-typed fields.
    // A missing id still throws.
    target.vw_selsed = Utils.findRequiredView(source, R.id.vw_selsed, "field 'vw_selsed'");
    target.vw_normal = Utils.findRequiredView(source, R.id.vw_normal, "field 'vw_normal'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.vw_selsed = null;
    target.vw_normal = null;
    target.tv_name = null;
  }
}
