/*
 * Wires the eleven views of a ClientYxkhAdapter row into its ViewHolder's fields: an avatar, six
 * texts and four text buttons. ButterKnife.bind, called from the holder's reflectionView, finds
 * this class by name and runs the constructor with the row view. unbind nulls the same eleven
 * fields so the holder stops holding the row's views.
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

public class ClientYxkhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientYxkhAdapter.ViewHolder target;

  @UiThread
  public ClientYxkhAdapter$ViewHolder_ViewBinding(ClientYxkhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type. The quoted
    // field name appears in that message, so a layout change that drops or retypes any of these
    // eleven views fails when the row is bound.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_qwhyd = Utils.findRequiredViewAsType(source, R.id.tv_qwhyd, "field 'tv_qwhyd'", TextView.class);
    target.tv_cgspfhd = Utils.findRequiredViewAsType(source, R.id.tv_cgspfhd, "field 'tv_cgspfhd'", TextView.class);
    target.tv_cgsl = Utils.findRequiredViewAsType(source, R.id.tv_cgsl, "field 'tv_cgsl'", TextView.class);
    target.btn_tlxq = Utils.findRequiredViewAsType(source, R.id.btn_tlxq, "field 'btn_tlxq'", TextView.class);
    target.btn_ddh = Utils.findRequiredViewAsType(source, R.id.btn_ddh, "field 'btn_ddh'", TextView.class);
    target.btn_lsy = Utils.findRequiredViewAsType(source, R.id.btn_lsy, "field 'btn_lsy'", TextView.class);
    target.btn_qbj = Utils.findRequiredViewAsType(source, R.id.btn_qbj, "field 'btn_qbj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientYxkhAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed. The first clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.tv_name = null;
    target.tv_qwhyd = null;
    target.tv_cgspfhd = null;
    target.tv_cgsl = null;
    target.btn_tlxq = null;
    target.btn_ddh = null;
    target.btn_lsy = null;
    target.btn_qbj = null;
  }
}
