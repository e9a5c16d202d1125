/*
 * Connects TxzhDgzhAddUI's annotated fields to views in its layout and routes clicks on the bank,
 * region, code and submit views to onViewClicked. The constructor must run after the layout is
 * set, because it looks every view up by id and fails on a missing one. unbind reverses each field
 * assignment and listener. The four clicked views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.VerifyCodeView;

public class TxzhDgzhAddUI_ViewBinding implements Unbinder {
  private TxzhDgzhAddUI target;

  private View tvYhmcView;

  private View tvKhszdView;

  private View btnCodeView;

  private View btnSubmitView;

  @UiThread
  public TxzhDgzhAddUI_ViewBinding(TxzhDgzhAddUI target) {
    // Uses the window's decor view as the search root, so the whole activity view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxzhDgzhAddUI_ViewBinding(final TxzhDgzhAddUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // a bound view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc' and method 'onViewClicked'");
    target.tv_yhmc = Utils.castView(view, R.id.tv_yhmc, "field 'tv_yhmc'", TextView.class);
    tvYhmcView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_khszd, "field 'tv_khszd' and method 'onViewClicked'");
    target.tv_khszd = Utils.castView(view, R.id.tv_khszd, "field 'tv_khszd'", TextView.class);
    tvKhszdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_zhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'et_zhmc'", EditText.class);
    target.et_yhkh = Utils.findRequiredViewAsType(source, R.id.et_yhkh, "field 'et_yhkh'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", VerifyCodeView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.cb_mrskzh = Utils.findRequiredViewAsType(source, R.id.cb_mrskzh, "field 'cb_mrskzh'", CheckBox.class);
    // The submit button has no field in the activity, only a click handler, so only this binding
    // keeps its view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    TxzhDgzhAddUI target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yhmc = null;
    target.tv_khszd = null;
    target.et_zhmc = null;
    target.et_yhkh = null;
    target.et_phone = null;
    target.btn_code = null;
    target.et_code = null;
    target.cb_mrskzh = null;

    // Removing the listeners drops the anonymous listeners, which hold target, so they no longer
    // keep the activity reachable.
    tvYhmcView.setOnClickListener(null);
    tvYhmcView = null;
    tvKhszdView.setOnClickListener(null);
    tvKhszdView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
