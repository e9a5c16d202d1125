/*
 * Uses ButterKnife to bind CrowdEditUI's form views by id and to route five clickable views to its
 * onViewClicked through debouncing listeners. The clickable set matches the ids in CrowdEditUI's
 * @OnClick list. tv_isTemplate is bound only as a field, so the fare-template label cannot be
 * tapped on this screen. unbind clears the fields and listeners, and it throws if called a second
 * time.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdEditUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private CrowdEditUI target;

  private View tgspClick;
  private View startTimeClick;
  private View endTimeClick;
  private View supplyTimeClick;
  /**
   * Holds the btn_editCrowd view, which has no field on the target, so unbind can still detach its
   * listener.
   */
  private View confirmClick;

  @UiThread
  public CrowdEditUI_ViewBinding(CrowdEditUI target) {
    // Searches the decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdEditUI_ViewBinding(final CrowdEditUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the exception
    // message names the field.
    view = Utils.findRequiredView(source, R.id.tv_tgsp, "field 'tv_tgsp' and method 'onViewClicked'");
    target.tv_tgsp = Utils.castView(view, R.id.tv_tgsp, "field 'tv_tgsp'", TextView.class);
    tgspClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_goodCount = Utils.findRequiredViewAsType(source, R.id.et_goodCount, "field 'et_goodCount'", EditText.class);
    target.et_oldPrice = Utils.findRequiredViewAsType(source, R.id.et_oldPrice, "field 'et_oldPrice'", EditText.class);
    target.et_startCount = Utils.findRequiredViewAsType(source, R.id.et_startCount, "field 'et_startCount'", EditText.class);
    target.et_payPrice = Utils.findRequiredViewAsType(source, R.id.et_payPrice, "field 'et_payPrice'", EditText.class);
    // Gets no listener, unlike on the add screen, because tv_isTemplate is not in CrowdEditUI's
    // click list.
    target.tv_isTemplate = Utils.findRequiredViewAsType(source, R.id.tv_isTemplate, "field 'tv_isTemplate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    startTimeClick = view;
    // Debouncing keeps a fast double tap from running onViewClicked twice for the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplyTime, "field 'tv_supplyTime' and method 'onViewClicked'");
    target.tv_supplyTime = Utils.castView(view, R.id.tv_supplyTime, "field 'tv_supplyTime'", TextView.class);
    supplyTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_intro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'et_intro'", EditText.class);
    // A tap on btn_editCrowd runs the validation and submit branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_editCrowd, "method 'onViewClicked'");
    confirmClick = view;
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
    CrowdEditUI target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tgsp = null;
    target.et_goodCount = null;
    target.et_oldPrice = null;
    target.et_startCount = null;
    target.et_payPrice = null;
    target.tv_isTemplate = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_supplyTime = null;
    target.et_name = null;
    target.et_address = null;
    target.et_intro = null;

    // Removing the listeners breaks their hold on the target, which each of them captured.
    tgspClick.setOnClickListener(null);
    tgspClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    supplyTimeClick.setOnClickListener(null);
    supplyTimeClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
