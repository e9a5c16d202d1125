/*
 * Binds the row views of AddressMainAdapter.ViewHolder to their layout ids and releases them
 * again. ButterKnife.bind in ViewHolder.reflectionView finds this class by its name and runs the
 * constructor, which fills each annotated field from the inflated row. unbind() nulls those same
 * fields and succeeds only once.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AddressMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null, and that is how a second unbind() is
   * detected.
   */
  private AddressMainAdapter.ViewHolder target;

  @UiThread
  public AddressMainAdapter$ViewHolder_ViewBinding(AddressMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the named class;
    // the quoted text names the field in that error.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_isdDefault = Utils.findRequiredViewAsType(source, R.id.tv_isdDefault, "field 'tv_isdDefault'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_addressEdit = Utils.findRequiredViewAsType(source, R.id.btn_addressEdit, "field 'btn_addressEdit'", LinearLayout.class);
    target.btn_isdDefault = Utils.findRequiredViewAsType(source, R.id.btn_isdDefault, "field 'btn_isdDefault'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMainAdapter.ViewHolder target = this.target;
    // target is read and cleared before the fields are, so a repeated call fails here instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_isdDefault = null;
    target.tv_address = null;
    target.btn_addressEdit = null;
    target.btn_isdDefault = null;
    target.btn_delete = null;
  }
}
