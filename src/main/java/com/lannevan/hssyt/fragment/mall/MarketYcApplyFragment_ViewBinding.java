/*
 * Wires the form's views into the fragment's fields and sends clicks on six views to
 * onViewClicked, then undoes all of it on unbind. Each view is looked up by id in the inflated
 * layout, and the clickable ones are also kept here so unbind can remove their listeners.
 * Unbinding nulls the fragment's view fields and this object's references, and a second call
 * throws IllegalStateException.
 */
package com.lannevan.hssyt.fragment.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketYcApplyFragment_ViewBinding implements Unbinder {
  private MarketYcApplyFragment target;

  /**
   * Kept only so unbind can clear the click listeners; btn_submit and tv_protocol have no field on
   * the fragment, so these are their only references.
   */
  private View hqszdView;
  private View sfxzView;
  private View szycView;
  private View dktpView;
  private View btnSubmitView;
  private View protocolView;

  @UiThread
  public MarketYcApplyFragment_ViewBinding(final MarketYcApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type; the quoted text names the field in that message.
    target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
    target.et_sjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'et_sjhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hqszd, "field 'tv_hqszd' and method 'onViewClicked'");
    target.tv_hqszd = Utils.castView(view, R.id.tv_hqszd, "field 'tv_hqszd'", TextView.class);
    hqszdView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
    // reset, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onViewClicked'");
    target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
    sfxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szyc, "field 'tv_szyc' and method 'onViewClicked'");
    target.tv_szyc = Utils.castView(view, R.id.tv_szyc, "field 'tv_szyc'", TextView.class);
    szycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dktp, "field 'iv_dktp' and method 'onViewClicked'");
    target.iv_dktp = Utils.castView(view, R.id.iv_dktp, "field 'iv_dktp'", ImageView.class);
    dktpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // Bound for clicks only, because the fragment holds no field for the submit button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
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
    MarketYcApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_zsxm = null;
    target.et_sjhm = null;
    target.tv_hqszd = null;
    target.tv_sfxz = null;
    target.tv_szyc = null;
    target.iv_dktp = null;
    target.et_content = null;
    target.cb_protocol = null;

    // Removing the listeners means the views no longer hold anonymous classes that reference the
    // fragment after it is unbound.
    hqszdView.setOnClickListener(null);
    hqszdView = null;
    sfxzView.setOnClickListener(null);
    sfxzView = null;
    szycView.setOnClickListener(null);
    szycView = null;
    dktpView.setOnClickListener(null);
    dktpView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
