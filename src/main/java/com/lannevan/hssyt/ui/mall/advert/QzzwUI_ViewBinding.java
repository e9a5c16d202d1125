/*
 * Binds QzzwUI's views and routes clicks on seven of them to target.onViewClicked through
 * debouncing listeners. The two-argument constructor does the work, looking up each id under
 * source; the one-argument form passes the activity's decor view. unbind clears the target's view
 * fields, detaches every listener, and can succeed only once.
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

public class QzzwUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private QzzwUI target;

  /**
   * These references exist only so unbind can remove the click listeners; btn_pay and tv_protocol
   * have no field in the activity, so these are the only references to them.
   */
  private View ivTgtpView;

  private View tvQzTypeView;

  private View btnTypeWdzyView;

  private View btnTypeWdgyView;

  private View tvGoodView;

  private View btnPayView;

  private View tvProtocolView;

  @UiThread
  public QzzwUI_ViewBinding(QzzwUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QzzwUI_ViewBinding(final QzzwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with this description when the id is
    // absent, so every id here must be in the layout.
    view = Utils.findRequiredView(source, R.id.iv_tgtp, "field 'iv_tgtp' and method 'onViewClicked'");
    target.iv_tgtp = Utils.castView(view, R.id.iv_tgtp, "field 'iv_tgtp'", ImageView.class);
    ivTgtpView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzType, "field 'tv_qzType' and method 'onViewClicked'");
    target.tv_qzType = Utils.castView(view, R.id.tv_qzType, "field 'tv_qzType'", TextView.class);
    tvQzTypeView = view;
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
    // ll_good, mrv_pay and cb_protocol are bound as fields without click handling.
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
    // btn_pay gets only a listener; the activity holds no field for it.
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
    QzzwUI target = this.target;
    // Clearing target first makes any later unbind call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tgtp = null;
    target.tv_qzType = null;
    target.btn_typeWdzy = null;
    target.btn_typeWdgy = null;
    target.ll_good = null;
    target.tv_good = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    ivTgtpView.setOnClickListener(null);
    ivTgtpView = null;
    tvQzTypeView.setOnClickListener(null);
    tvQzTypeView = null;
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
