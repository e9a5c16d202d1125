/*
 * Binds AddAddressUI to its layout. The three text inputs and the place label are looked up by id
 * into the activity's fields, and both the place label and the submit button send clicks to
 * onClick. Only the two clickable views are kept here, so unbind can detach their listeners after
 * clearing the activity's fields. A second unbind throws.
 */
package com.lannevan.hssyt.ui.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AddAddressUI_ViewBinding implements Unbinder {
  private AddAddressUI target;

  private View viewChoosePlace;
  private View viewSubmit;

  @UiThread
  public AddAddressUI_ViewBinding(AddAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressUI_ViewBinding(final AddAddressUI target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The place label is both a field and a click source. It is found once, cast into the field,
    // and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_choosePlace, "field 'tv_choosePlace' and method 'onClick'");
    target.tv_choosePlace = Utils.castView(view, R.id.tv_choosePlace, "field 'tv_choosePlace'", TextView.class);
    viewChoosePlace = view;
    // Debounced: a second tap that lands before the main thread has re-enabled the listener is
    // dropped rather than sent to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_choosePlace = null;
    target.et_address = null;

    viewChoosePlace.setOnClickListener(null);
    viewChoosePlace = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
