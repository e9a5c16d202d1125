/*
 * Connects MarginWjnUI's bound fields to the views found by id under the given root. It routes
 * clicks on btn_margin, btn_yemx and btn_protocol to onViewClicked through ButterKnife's
 * debouncing listener. The three clickable views are kept so that unbind can detach their
 * listeners. unbind also clears the target's fields, and it may run only once.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginWjnUI_ViewBinding implements Unbinder {
  private MarginWjnUI target;

  private View btnMarginView;
  private View btnYemxView;
  private View btnProtocolView;

  @UiThread
  public MarginWjnUI_ViewBinding(MarginWjnUI target) {
    // This form binds against the activity window's decor view, so every required id must be
    // inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginWjnUI_ViewBinding(final MarginWjnUI target, View source) {
    this.target = target;

    View view;
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // btn_margin is both a field and a click source, so it is looked up once, cast to TextView for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_margin, "field 'btn_margin' and method 'onViewClicked'");
    target.btn_margin = Utils.castView(view, R.id.btn_margin, "field 'btn_margin'", TextView.class);
    btnMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // CheckBox.
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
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
    MarginWjnUI target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bg = null;
    target.tv_balance = null;
    target.btn_margin = null;
    target.cb_protocol = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    btnMarginView.setOnClickListener(null);
    btnMarginView = null;
    btnYemxView.setOnClickListener(null);
    btnYemxView = null;
    btnProtocolView.setOnClickListener(null);
    btnProtocolView = null;
  }
}
