/*
 * Wires SetPasswordUI's form views for ButterKnife. Each required view is looked up in the source
 * view and stored in its field. The four picker views and the add button also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and their views are kept in private
 * fields here. unbind clears the target's fields, detaches those listeners and can run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SetPasswordUI_ViewBinding implements Unbinder {
  private SetPasswordUI target;

  /**
   * Kept so unbind can detach the listeners; btn_addCoupon has no field on the target, so this is
   * its only reference.
   */
  private View tvSylxView;
  private View tvSyfwView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btnAddCouponView;

  @UiThread
  public SetPasswordUI_ViewBinding(SetPasswordUI target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordUI_ViewBinding(final SetPasswordUI target, View source) {
    this.target = target;

    target.et_yhje = Utils.findRequiredViewAsType(source, R.id.et_yhje, "field 'et_yhje'", EditText.class);
    target.et_mjeky = Utils.findRequiredViewAsType(source, R.id.et_mjeky, "field 'et_mjeky'", EditText.class);
    // Reused for each clickable view so the same View can be cast into the field and given the
    // listener.
    View view;
    // Throws if the id is absent; the description names both the field and the click method for
    // the error text.
    view = Utils.findRequiredView(source, R.id.tv_sylx, "field 'tv_sylx' and method 'onViewClicked'");
    target.tv_sylx = Utils.castView(view, R.id.tv_sylx, "field 'tv_sylx'", TextView.class);
    tvSylxView = view;
    // The debouncing wrapper drops clicks that follow one another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syfw, "field 'tv_syfw' and method 'onViewClicked'");
    target.tv_syfw = Utils.castView(view, R.id.tv_syfw, "field 'tv_syfw'", TextView.class);
    tvSyfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_sysm = Utils.findRequiredViewAsType(source, R.id.et_sysm, "field 'et_sysm'", EditText.class);
    // This is only a click target, not a field, so there is no castView step.
    view = Utils.findRequiredView(source, R.id.btn_addCoupon, "method 'onViewClicked'");
    btnAddCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordUI target = this.target;
    // this.target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_yhje = null;
    target.et_mjeky = null;
    target.tv_sylx = null;
    target.tv_syfw = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.et_sysm = null;

    // Each listener holds the final target, so removing it keeps the views from referring to the
    // activity after unbind.
    tvSylxView.setOnClickListener(null);
    tvSylxView = null;
    tvSyfwView.setOnClickListener(null);
    tvSyfwView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnAddCouponView.setOnClickListener(null);
    btnAddCouponView = null;
  }
}
