/*
 * Binds AddressMainUI's address list, empty-state layout and add-address button to views found
 * under a root view, and can undo that binding. The constructor fills the activity's fields and
 * attaches a click listener that calls onViewClicked. unbind clears those fields and the listener,
 * and it can run only once per binding.
 */
package com.lannevan.hssyt.ui.mine.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class AddressMainUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private AddressMainUI target;

  private View btnAddAddressView;

  @UiThread
  public AddressMainUI_ViewBinding(AddressMainUI target) {
    // With no root view given, the activity window's decor view is searched, so the activity's
    // layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMainUI_ViewBinding(AddressMainUI target, View source) {
    this.target = target;

    View view;
    target.xrv_address = Utils.findRequiredViewAsType(source, R.id.xrv_address, "field 'xrv_address'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // This is a required lookup, so a missing btn_addAddress view makes binding fail instead of
    // leaving a null.
    view = Utils.findRequiredView(source, R.id.btn_addAddress, "method 'onViewClicked'");
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMainUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_address = null;
    target.ll_nodata = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the released activity.
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
