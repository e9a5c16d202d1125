/*
 * Connects EditAddressUI's four input and label fields to views under a root view. Clicks on the
 * area label and on the submit button both go to the activity's single onClick, which tells them
 * apart by view id. Every lookup is required, so binding fails when a view is absent. unbind nulls
 * the fields, detaches both listeners and refuses a second call.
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

public class EditAddressUI_ViewBinding implements Unbinder {
  private EditAddressUI target;

  /**
   * Kept apart from target.tv_choosePlace so that unbind can still detach the listener after that
   * field is nulled.
   */
  private View tvChoosePlaceView;

  private View btvSubmitView;

  @UiThread
  public EditAddressUI_ViewBinding(EditAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressUI_ViewBinding(EditAddressUI target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // One lookup serves both the field and the click handler; the view is cast to TextView only
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_choosePlace, "field 'tv_choosePlace' and method 'onClick'");
    target.tv_choosePlace = Utils.castView(view, R.id.tv_choosePlace, "field 'tv_choosePlace'", TextView.class);
    tvChoosePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The submit button has no field on the activity, so it is held only here, for unbinding.
    view = Utils.findRequiredView(source, R.id.btv_submit, "method 'onClick'");
    btvSubmitView = view;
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
    EditAddressUI target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_choosePlace = null;
    target.et_address = null;

    tvChoosePlaceView.setOnClickListener(null);
    tvChoosePlaceView = null;
    btvSubmitView.setOnClickListener(null);
    btvSubmitView = null;
  }
}
