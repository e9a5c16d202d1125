/*
 * Connects MarginYjnUI's status, balance, button, checkbox and title views to its fields by id
 * under the given root. It sends clicks on btn_margin, btn_yemx and btn_protocol to onViewClicked
 * through debouncing listeners. The clickable views are kept so that unbind can remove their
 * listeners after clearing every field. A second unbind throws.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginYjnUI_ViewBinding implements Unbinder {
  private MarginYjnUI target;

  private View btnMarginView;
  private View btnYemxView;
  private View btnProtocolView;

  @UiThread
  public MarginYjnUI_ViewBinding(MarginYjnUI target) {
    // This form binds against the activity window's decor view, so the ids must be inside the
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginYjnUI_ViewBinding(final MarginYjnUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type.
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // One lookup serves both the btn_margin field, after a cast to TextView, and its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_margin, "field 'btn_margin' and method 'onViewClicked'");
    target.btn_margin = Utils.castView(view, R.id.btn_margin, "field 'btn_margin'", TextView.class);
    btnMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // title_bg is typed as a plain View, so it needs no cast.
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    // btn_yemx and btn_protocol have no fields in the activity; they are held here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_yemx, "method 'onViewClicked'");
    btnYemxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onViewClicked'");
    btnProtocolView = view;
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
    MarginYjnUI target = this.target;
    // The null target shows the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_status = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_balance = null;
    target.btn_margin = null;
    target.cb_protocol = null;
    target.title_bg = null;

    // Detaching the listeners drops their captured reference to the target activity.
    btnMarginView.setOnClickListener(null);
    btnMarginView = null;
    btnYemxView.setOnClickListener(null);
    btnYemxView = null;
    btnProtocolView.setOnClickListener(null);
    btnProtocolView = null;
  }
}
