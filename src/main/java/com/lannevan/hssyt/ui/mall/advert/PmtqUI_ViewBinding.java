/*
 * Binds the payment list and protocol checkbox of a PmtqUI to its fields and sends taps on the pay
 * button and the protocol text to its onViewClicked method. The constructor looks up each view by
 * id under the source view and throws if one is missing. unbind then detaches the listeners and
 * nulls the fields, and a second call throws.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class PmtqUI_ViewBinding implements Unbinder {
  private PmtqUI target;

  private View btnPayView;

  private View tvProtocolView;

  @UiThread
  public PmtqUI_ViewBinding(PmtqUI target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmtqUI_ViewBinding(final PmtqUI target, View source) {
    this.target = target;

    View view;
    target.mrv_pay=Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol=Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view=Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView=view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view=Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView=view;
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
    PmtqUI target=this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes any later unbind fail at the check above.
    this.target = null;

    target.mrv_pay = null;
    target.cb_protocol = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
