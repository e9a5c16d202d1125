/*
 * Binds GydtzwUI's views and click handlers. Each view is looked up by id in the source view,
 * cast, and stored into the activity's field. Seven clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those views are also kept here so that
 * unbind can detach their listeners. unbind clears the activity's bound fields and may succeed
 * only once.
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

public class GydtzwUI_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private GydtzwUI target;

  private View tgtpClick;
  private View goodTypeClick;
  private View typeWdzyClick;
  private View typeWdgyClick;
  private View goodClick;
  private View payClick;
  private View protocolClick;

  @UiThread
  public GydtzwUI_ViewBinding(GydtzwUI target) {
    // Binding against the window's decor view lets the whole activity layout be searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GydtzwUI_ViewBinding(final GydtzwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_tgtp, "field 'iv_tgtp' and method 'onViewClicked'");
    target.iv_tgtp = Utils.castView(view, R.id.iv_tgtp, "field 'iv_tgtp'", ImageView.class);
    tgtpClick = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodType, "field 'tv_goodType' and method 'onViewClicked'");
    target.tv_goodType = Utils.castView(view, R.id.tv_goodType, "field 'tv_goodType'", TextView.class);
    goodTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdzy, "field 'btn_typeWdzy' and method 'onViewClicked'");
    target.btn_typeWdzy = Utils.castView(view, R.id.btn_typeWdzy, "field 'btn_typeWdzy'", TextView.class);
    typeWdzyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdgy, "field 'btn_typeWdgy' and method 'onViewClicked'");
    target.btn_typeWdgy = Utils.castView(view, R.id.btn_typeWdgy, "field 'btn_typeWdgy'", TextView.class);
    typeWdgyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_good, mrv_pay and cb_protocol are bound as fields only and get no click handler.
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tv_good' and method 'onViewClicked'");
    target.tv_good = Utils.castView(view, R.id.tv_good, "field 'tv_good'", TextView.class);
    goodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_pay = Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // btn_pay and tv_protocol get listeners but no field, because the activity declares no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolClick = view;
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
    GydtzwUI target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tgtp = null;
    target.tv_goodType = null;
    target.btn_typeWdzy = null;
    target.btn_typeWdgy = null;
    target.ll_good = null;
    target.tv_good = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Each stored view has its listener removed, so it no longer references the activity through
    // target.
    tgtpClick.setOnClickListener(null);
    tgtpClick = null;
    goodTypeClick.setOnClickListener(null);
    goodTypeClick = null;
    typeWdzyClick.setOnClickListener(null);
    typeWdzyClick = null;
    typeWdgyClick.setOnClickListener(null);
    typeWdgyClick = null;
    goodClick.setOnClickListener(null);
    goodClick = null;
    payClick.setOnClickListener(null);
    payClick = null;
    protocolClick.setOnClickListener(null);
    protocolClick = null;
  }
}
