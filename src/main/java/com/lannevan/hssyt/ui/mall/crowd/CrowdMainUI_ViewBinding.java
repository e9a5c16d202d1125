/*
 * Fills CrowdMainUI's tab labels, indicator views and lists from a view tree, and sends clicks on
 * the three tabs and the add button to onViewClicked. Each clickable view is also kept here so
 * unbind can detach its listener. unbind clears the target's view fields and works once; a second
 * call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdMainUI_ViewBinding implements Unbinder {
  private CrowdMainUI target;

  private View wksTabView;
  private View yksTabView;
  private View ysxTabView;
  private View addCrowdView;

  /**
   * Searches for every id under the activity window's decor view.
   */
  @UiThread
  public CrowdMainUI_ViewBinding(CrowdMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdMainUI_ViewBinding(final CrowdMainUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_typeWks, "field 'tv_typeWks' and method 'onViewClicked'");
    target.tv_typeWks = Utils.castView(view, R.id.tv_typeWks, "field 'tv_typeWks'", TextView.class);
    wksTabView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // cannot start two tab reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeWks = Utils.findRequiredView(source, R.id.vw_typeWks, "field 'vw_typeWks'");
    target.mrv_crowdWks = Utils.findRequiredViewAsType(source, R.id.mrv_crowdWks, "field 'mrv_crowdWks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeYks, "field 'tv_typeYks' and method 'onViewClicked'");
    target.tv_typeYks = Utils.castView(view, R.id.tv_typeYks, "field 'tv_typeYks'", TextView.class);
    yksTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYks = Utils.findRequiredView(source, R.id.vw_typeYks, "field 'vw_typeYks'");
    target.mrv_crowdYks = Utils.findRequiredViewAsType(source, R.id.mrv_crowdYks, "field 'mrv_crowdYks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeYsx, "field 'tv_typeYsx' and method 'onViewClicked'");
    target.tv_typeYsx = Utils.castView(view, R.id.tv_typeYsx, "field 'tv_typeYsx'", TextView.class);
    ysxTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeYsx = Utils.findRequiredView(source, R.id.vw_typeYsx, "field 'vw_typeYsx'");
    target.mrv_crowdYsx = Utils.findRequiredViewAsType(source, R.id.mrv_crowdYsx, "field 'mrv_crowdYsx'", RecyclerView.class);
    // The add button has no field in the activity; only its listener is bound, so the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.btn_addCrowd, "method 'onViewClicked'");
    addCrowdView = view;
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
    CrowdMainUI target = this.target;
    // Clearing target first is what makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeWks = null;
    target.vw_typeWks = null;
    target.mrv_crowdWks = null;
    target.tv_typeYks = null;
    target.vw_typeYks = null;
    target.mrv_crowdYks = null;
    target.tv_typeYsx = null;
    target.vw_typeYsx = null;
    target.mrv_crowdYsx = null;

    // Removing the listeners stops these views holding the anonymous listeners, which reference
    // the activity.
    wksTabView.setOnClickListener(null);
    wksTabView = null;
    yksTabView.setOnClickListener(null);
    yksTabView = null;
    ysxTabView.setOnClickListener(null);
    ysxTabView = null;
    addCrowdView.setOnClickListener(null);
    addCrowdView = null;
  }
}
