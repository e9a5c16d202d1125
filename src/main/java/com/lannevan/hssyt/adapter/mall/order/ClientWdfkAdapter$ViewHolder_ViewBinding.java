/*
 * Wires the six views of a ClientWdfkAdapter row, an avatar, three texts and two text buttons,
 * into its ViewHolder's fields. ButterKnife.bind, called from the holder's reflectionView, locates
 * this class by name and invokes the constructor. unbind releases the fields.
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

public class ClientWdfkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientWdfkAdapter.ViewHolder target;

  @UiThread
  public ClientWdfkAdapter$ViewHolder_ViewBinding(ClientWdfkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row layout or the view is of another type.
    // The quoted field name appears in that error.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.btn_ddh = Utils.findRequiredViewAsType(source, R.id.btn_ddh, "field 'btn_ddh'", TextView.class);
    target.btn_lsy = Utils.findRequiredViewAsType(source, R.id.btn_lsy, "field 'btn_lsy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientWdfkAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.tv_goodName = null;
    target.btn_ddh = null;
    target.btn_lsy = null;
  }
}
