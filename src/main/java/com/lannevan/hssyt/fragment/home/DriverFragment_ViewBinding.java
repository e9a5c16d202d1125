/*
 * Connects DriverFragment's views and click handlers to an inflated layout and undoes that on
 * unbind. The constructor looks up each required view by id, casts it and stores it in the
 * fragment's package-visible fields. For the five clickable views it also keeps its own reference
 * and sets a listener that forwards to onViewClicked. unbind clears target first, then nulls every
 * fragment field and detaches each stored listener.
 */
package com.lannevan.hssyt.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class DriverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null state to detect a
   * repeated call.
   */
  private DriverFragment target;

  /**
   * These keep the clickable views so that unbind can detach their listeners after the fragment's
   * own fields have been cleared.
   */
  private View tvTypefbjlClick;
  private View tvTypegtjlClick;
  private View btnCallcarClick;
  private View tvStartLocationClick;
  private View rvEndLocationClick;

  @UiThread
  public DriverFragment_ViewBinding(DriverFragment target, View source) {
    this.target = target;

    // Fails with an exception naming this field if the layout lacks the id or the view is of
    // another type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_typefbjl, "field 'tvTypefbjl' and method 'onViewClicked'");
    target.tvTypefbjl = Utils.castView(view, R.id.tv_typefbjl, "field 'tvTypefbjl'", TextView.class);
    tvTypefbjlClick = view;
    // Every listener forwards the clicked view to the same onViewClicked, which tells the views
    // apart by id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typegtjl, "field 'tvTypegtjl' and method 'onViewClicked'");
    target.tvTypegtjl = Utils.castView(view, R.id.tv_typegtjl, "field 'tvTypegtjl'", TextView.class);
    tvTypegtjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without click listeners and stored as plain Views.
    target.vwTypefbjl = Utils.findRequiredView(source, R.id.vw_typefbjl, "field 'vwTypefbjl'");
    target.vwTypegtjl = Utils.findRequiredView(source, R.id.vw_typegtjl, "field 'vwTypegtjl'");
    view = Utils.findRequiredView(source, R.id.btn_callcar, "field 'btnCallcar' and method 'onViewClicked'");
    target.btnCallcar = Utils.castView(view, R.id.btn_callcar, "field 'btnCallcar'", Button.class);
    btnCallcarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv_record = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlv_record'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation' and method 'onViewClicked'");
    target.tvStartLocation = Utils.castView(view, R.id.tv_start_location, "field 'tvStartLocation'", TextView.class);
    tvStartLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_end_location, "field 'rvEndLocation' and method 'onViewClicked'");
    target.rvEndLocation = Utils.castView(view, R.id.rv_end_location, "field 'rvEndLocation'", TextView.class);
    rvEndLocationClick = view;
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
    DriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the exception above instead of nulling the fields
    // again.
    this.target = null;

    target.mSmartRefresh = null;
    target.tvTypefbjl = null;
    target.tvTypegtjl = null;
    target.vwTypefbjl = null;
    target.vwTypegtjl = null;
    target.btnCallcar = null;
    target.rlv_record = null;
    target.tvStartLocation = null;
    target.rvEndLocation = null;

    // Removing each listener drops the views' references to the fragment held through the
    // anonymous listener classes.
    tvTypefbjlClick.setOnClickListener(null);
    tvTypefbjlClick = null;
    tvTypegtjlClick.setOnClickListener(null);
    tvTypegtjlClick = null;
    btnCallcarClick.setOnClickListener(null);
    btnCallcarClick = null;
    tvStartLocationClick.setOnClickListener(null);
    tvStartLocationClick = null;
    rvEndLocationClick.setOnClickListener(null);
    rvEndLocationClick = null;
  }
}
