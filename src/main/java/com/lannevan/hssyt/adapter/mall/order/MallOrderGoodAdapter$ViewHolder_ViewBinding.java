/*
 * Connects a MallOrderGoodAdapter.ViewHolder to the five views of one ordered-goods row. The
 * constructor copies the views into the holder's fields, and unbind nulls them again. An instance
 * is built by the ButterKnife.bind call in the holder's reflectionView.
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

public class MallOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallOrderGoodAdapter.ViewHolder target;

  @UiThread
  public MallOrderGoodAdapter$ViewHolder_ViewBinding(MallOrderGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has another class. The
    // quoted field name is used in that error message.
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tv_goodCount'", TextView.class);
    target.tv_goodSpec = Utils.findRequiredViewAsType(source, R.id.tv_goodSpec, "field 'tv_goodSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderGoodAdapter.ViewHolder target = this.target;
    // target is nulled first, so calling unbind a second time throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodPrice = null;
    target.tv_goodCount = null;
    target.tv_goodSpec = null;
  }
}
