/*
 * Uses ButterKnife to bind the views of the crowd-add layout into a CrowdAddUI and to wire up its
 * clicks. The constructor looks up each required view by id and assigns it to the matching field
 * on the target. For the six clickable views it also installs a debouncing listener that forwards
 * to the single target.onViewClicked, which must tell them apart by view id. unbind may run only
 * once; after it, the target's view fields are null and every listener set here is removed.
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

public class CrowdAddUI_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here is how a second unbind call is detected.
   */
  private CrowdAddUI target;

  /**
   * Each of these keeps a clicked view so unbind can detach its listener; btn_addCrowd has no
   * field on the target, so addCrowdClick is the only reference kept to it.
   */
  private View tgspClick;
  private View isTemplateClick;
  private View startTimeClick;
  private View endTimeClick;
  private View supplyTimeClick;
  private View addCrowdClick;

  @UiThread
  public CrowdAddUI_ViewBinding(CrowdAddUI target) {
    // Searches from the activity window's decor view, so the content layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdAddUI_ViewBinding(final CrowdAddUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from source, and
    // castView throws if the view is not a TextView, so a layout change breaks binding at once
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_tgsp, "field 'tv_tgsp' and method 'onViewClicked'");
    target.tv_tgsp = Utils.castView(view, R.id.tv_tgsp, "field 'tv_tgsp'", TextView.class);
    tgspClick = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before its reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields get no listener; the target reads their text when it needs it.
    target.et_goodCount = Utils.findRequiredViewAsType(source, R.id.et_goodCount, "field 'et_goodCount'", EditText.class);
    target.et_oldPrice = Utils.findRequiredViewAsType(source, R.id.et_oldPrice, "field 'et_oldPrice'", EditText.class);
    target.et_startCount = Utils.findRequiredViewAsType(source, R.id.et_startCount, "field 'et_startCount'", EditText.class);
    target.et_payPrice = Utils.findRequiredViewAsType(source, R.id.et_payPrice, "field 'et_payPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_isTemplate, "field 'tv_isTemplate' and method 'onViewClicked'");
    target.tv_isTemplate = Utils.castView(view, R.id.tv_isTemplate, "field 'tv_isTemplate'", TextView.class);
    isTemplateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
    target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    startTimeClick = view;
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
    // The add button is looked up only for its click, with no field assigned on the target.
    view = Utils.findRequiredView(source, R.id.btn_addCrowd, "method 'onViewClicked'");
    addCrowdClick = view;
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
    CrowdAddUI target = this.target;
    // Because target is cleared first, any later unbind call throws here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the target object itself stays
    // alive.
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

    // Each listener captured the final target, so leaving them attached would keep the activity
    // reachable through its views.
    tgspClick.setOnClickListener(null);
    tgspClick = null;
    isTemplateClick.setOnClickListener(null);
    isTemplateClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    supplyTimeClick.setOnClickListener(null);
    supplyTimeClick = null;
    addCrowdClick.setOnClickListener(null);
    addCrowdClick = null;
  }
}
