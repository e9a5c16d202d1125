/*
 * Binds HomeCircleFragment's two lists, filter label, refresh layout and suggestions panel to
 * views under a root view. Clicks on childType, region, getRoleALL and btn_close all go to the
 * fragment's single onClick. There is only a two-argument constructor, so the caller must supply
 * the root view. unbind nulls the five fields, detaches all four listeners and throws if called
 * again.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class HomeCircleFragment_ViewBinding implements Unbinder {
  private HomeCircleFragment target;

  /**
   * These four click views are held here because only childType is also a fragment field, and
   * unbind still needs the others to detach their listeners.
   */
  private View childTypeClickView;

  private View regionClickView;

  private View getRoleAllClickView;

  private View btnCloseClickView;

  @UiThread
  public HomeCircleFragment_ViewBinding(HomeCircleFragment target, View source) {
    this.target = target;

    View view;
    target.live_list = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'live_list'", RecyclerView.class);
    target.user_list = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'user_list'", RecyclerView.class);
    // childType is both a field and a click target, so one required lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.childType, "field 'childType' and method 'onClick'");
    target.childType = Utils.castView(view, R.id.childType, "field 'childType'", TextView.class);
    childTypeClickView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
    // before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ll_videoGxq = Utils.findRequiredViewAsType(source, R.id.ll_videoGxq, "field 'll_videoGxq'", LinearLayout.class);
    // region, getRoleALL and btn_close are click targets only and have no fragment field.
    view = Utils.findRequiredView(source, R.id.region, "method 'onClick'");
    regionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getRoleALL, "method 'onClick'");
    getRoleAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind fails the check above.
    this.target = null;

    target.live_list = null;
    target.user_list = null;
    target.childType = null;
    target.smartRefresh = null;
    target.ll_videoGxq = null;

    // The listeners are removed so these views no longer call onClick on a fragment whose bound
    // fields are now null.
    childTypeClickView.setOnClickListener(null);
    childTypeClickView = null;
    regionClickView.setOnClickListener(null);
    regionClickView = null;
    getRoleAllClickView.setOnClickListener(null);
    getRoleAllClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
  }
}
