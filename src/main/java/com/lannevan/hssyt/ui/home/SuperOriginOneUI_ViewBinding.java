/*
 * Connects SuperOriginOneUI's refresh layout, banner, two lists and empty-state view to the views
 * in a layout, and sends clicks on the more link to its no-argument onViewClicked. Only that link
 * gets a listener, and it is kept so unbind can detach it after the activity's fields are nulled.
 * unbind works once and throws on a second call.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.hssyt.R;

public class SuperOriginOneUI_ViewBinding implements Unbinder {
  private SuperOriginOneUI target;

  private View tv_moreView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  @UiThread
  public SuperOriginOneUI_ViewBinding(SuperOriginOneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperOriginOneUI_ViewBinding(final SuperOriginOneUI target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.mrv_origin = Utils.findRequiredViewAsType(source, R.id.mrv_origin, "field 'mrv_origin'", RecyclerView.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // The more link has no field in the activity, so the lookup only checks that it exists before
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tv_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperOriginOneUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.xbanner = null;
    target.mrv_origin = null;
    target.mrv_good = null;
    target.ll_nodata = null;

    tv_moreView.setOnClickListener(null);
    tv_moreView = null;
  }
}
