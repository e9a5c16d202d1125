/*
 * Connects MarketScApplyFragment to its layout by looking up eight views by id and assigning them
 * to its fields. It attaches click listeners to six views, all of which call the fragment's
 * onViewClicked, and unbind reverses all of this. Every lookup is a required one, so a layout
 * missing any of these ids fails while binding instead of leaving a null field. The debouncing
 * listener suppresses rapid repeated clicks, so one tap cannot, for example, submit the form
 * twice.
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

public class MarketScApplyFragment_ViewBinding implements Unbinder {
  private MarketScApplyFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners even after the
   * fragment's fields are cleared.
   */
  private View tvHqszdView;
  private View tvSfxzView;
  private View tvSzscView;
  private View ivSctpView;
  private View btnSubmitView;
  private View tvProtocolView;

  @UiThread
  public MarketScApplyFragment_ViewBinding(final MarketScApplyFragment target, View source) {
    this.target = target;

    View view;
    target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
    target.et_sjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'et_sjhm'", EditText.class);
    // The description string names both the field and the method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_hqszd, "field 'tv_hqszd' and method 'onViewClicked'");
    target.tv_hqszd = Utils.castView(view, R.id.tv_hqszd, "field 'tv_hqszd'", TextView.class);
    tvHqszdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onViewClicked'");
    target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
    tvSfxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szsc, "field 'tv_szsc' and method 'onViewClicked'");
    target.tv_szsc = Utils.castView(view, R.id.tv_szsc, "field 'tv_szsc'", TextView.class);
    tvSzscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sctp, "field 'iv_sctp' and method 'onViewClicked'");
    target.iv_sctp = Utils.castView(view, R.id.iv_sctp, "field 'iv_sctp'", ImageView.class);
    ivSctpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // The submit button and the agreement link have no fragment field; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    MarketScApplyFragment target = this.target;
    // A second unbind call fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_zsxm = null;
    target.et_sjhm = null;
    target.tv_hqszd = null;
    target.tv_sfxz = null;
    target.tv_szsc = null;
    target.iv_sctp = null;
    target.et_content = null;
    target.cb_protocol = null;

    // Detaching the listeners drops their reference to the fragment, so the views no longer keep
    // it reachable.
    tvHqszdView.setOnClickListener(null);
    tvHqszdView = null;
    tvSfxzView.setOnClickListener(null);
    tvSfxzView = null;
    tvSzscView.setOnClickListener(null);
    tvSzscView = null;
    ivSctpView.setOnClickListener(null);
    ivSctpView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
