/*
 * Binds YxbmUI's three view fields and its one click handler from a root view, which is the decor
 * view by default. btn_pay clicks pass through DebouncingOnClickListener to target.onViewClicked.
 * unbind clears the fields and that listener, and a second call throws IllegalStateException.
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

public class YxbmUI_ViewBinding implements Unbinder {
  private YxbmUI target;

  private View btnPayClickView;

  @UiThread
  public YxbmUI_ViewBinding(YxbmUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YxbmUI_ViewBinding(final YxbmUI target, View source) {
    this.target = target;

    View view;
    // title_bg is a plain View, so it is stored without a typed cast. A missing id still throws.
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.mrv_pay = Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayClickView = view;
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
    YxbmUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bg = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Removing the listener breaks the link from the button back to the activity.
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
