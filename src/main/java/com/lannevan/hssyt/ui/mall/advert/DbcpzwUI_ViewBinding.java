/*
 * Wires DbcpzwUI's annotated fields and its click handler to views found under a root view. Each
 * clickable view gets a ButterKnife DebouncingOnClickListener that forwards to onViewClicked, and
 * the view is kept so unbind can detach it later. ll_good, mrv_pay and cb_protocol are only
 * assigned, while btn_pay and tv_protocol only get click handling. unbind clears the fields and
 * listeners once, and a second call throws.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class DbcpzwUI_ViewBinding implements Unbinder {
  private DbcpzwUI target;

  /**
   * Kept only so unbind can remove each click listener; none of these is read anywhere else.
   */
  private View ivTgtpView;
  private View btnTypeWdzyView;
  private View btnTypeWdgyView;
  private View tvGoodView;
  private View btnPayView;
  private View tvProtocolView;

  @UiThread
  public DbcpzwUI_ViewBinding(DbcpzwUI target) {
    // Uses the window's decor view as root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DbcpzwUI_ViewBinding(final DbcpzwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout has no view with the id, so
    // layout and field names must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_tgtp, "field 'iv_tgtp' and method 'onViewClicked'");
    target.iv_tgtp = Utils.castView(view, R.id.iv_tgtp, "field 'iv_tgtp'", ImageView.class);
    ivTgtpView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which prevents double submits such as two pay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdzy, "field 'btn_typeWdzy' and method 'onViewClicked'");
    target.btn_typeWdzy = Utils.castView(view, R.id.btn_typeWdzy, "field 'btn_typeWdzy'", TextView.class);
    btnTypeWdzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdgy, "field 'btn_typeWdgy' and method 'onViewClicked'");
    target.btn_typeWdgy = Utils.castView(view, R.id.btn_typeWdgy, "field 'btn_typeWdgy'", TextView.class);
    btnTypeWdgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No click handler here, so only the field is assigned and no view reference is kept.
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tv_good' and method 'onViewClicked'");
    target.tv_good = Utils.castView(view, R.id.tv_good, "field 'tv_good'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_pay = Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // Bound only for clicks; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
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
    DbcpzwUI target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tgtp = null;
    target.btn_typeWdzy = null;
    target.btn_typeWdgy = null;
    target.ll_good = null;
    target.tv_good = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Removing the listeners drops the views' references to target after it is gone.
    ivTgtpView.setOnClickListener(null);
    ivTgtpView = null;
    btnTypeWdzyView.setOnClickListener(null);
    btnTypeWdzyView = null;
    btnTypeWdgyView.setOnClickListener(null);
    btnTypeWdgyView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
