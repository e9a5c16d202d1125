/*
 * Connects ShopRankUI's view fields to views in a layout, wires the four filter rows to its click
 * handler, and undoes both in unbind. The constructor looks up each id under the source view and
 * stores the cast result in the activity's field. For each filter row it also installs a listener
 * that hands the clicked view to onViewClicked(View), and it keeps the row here so that listener
 * can be detached later. unbind works once: it clears target, so a second call throws.
 */
package com.lannevan.hssyt.ui.home;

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

public class ShopRankUI_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks the bindings as already released.
   */
  private ShopRankUI target;

  /**
   * This and the next three row fields exist only so unbind can remove the click listeners after
   * the activity's own fields have been nulled.
   */
  private View ll_filter1View;

  private View ll_filter2View;

  private View ll_filter3View;

  private View ll_filter4View;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public ShopRankUI_ViewBinding(ShopRankUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRankUI_ViewBinding(final ShopRankUI target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'll_filter1' and method 'onViewClicked'");
    target.ll_filter1 = Utils.castView(view, R.id.ll_filter1, "field 'll_filter1'", LinearLayout.class);
    ll_filter1View = view;
    // Passing the clicked view lets the single handler in the activity tell the four rows apart by
    // id; the same steps repeat for rows two to four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_filter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tv_filter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'll_filter2' and method 'onViewClicked'");
    target.ll_filter2 = Utils.castView(view, R.id.ll_filter2, "field 'll_filter2'", LinearLayout.class);
    ll_filter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_filter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tv_filter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'll_filter3' and method 'onViewClicked'");
    target.ll_filter3 = Utils.castView(view, R.id.ll_filter3, "field 'll_filter3'", LinearLayout.class);
    ll_filter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_filter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tv_filter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'll_filter4' and method 'onViewClicked'");
    target.ll_filter4 = Utils.castView(view, R.id.ll_filter4, "field 'll_filter4'", LinearLayout.class);
    ll_filter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_filter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tv_filter4'", TextView.class);
    // The refresh layout, list and empty-state view need no listener, only a typed lookup.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_shop = Utils.findRequiredViewAsType(source, R.id.mrv_shop, "field 'mrv_shop'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRankUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ll_filter1 = null;
    target.tv_filter1 = null;
    target.ll_filter2 = null;
    target.tv_filter2 = null;
    target.ll_filter3 = null;
    target.tv_filter3 = null;
    target.ll_filter4 = null;
    target.tv_filter4 = null;
    target.mSmartRefresh = null;
    target.mrv_shop = null;
    target.ll_nodata = null;

    // Each listener captures target, so removing it stops later clicks on a still-attached view
    // from reaching a released activity.
    ll_filter1View.setOnClickListener(null);
    ll_filter1View = null;
    ll_filter2View.setOnClickListener(null);
    ll_filter2View = null;
    ll_filter3View.setOnClickListener(null);
    ll_filter3View = null;
    ll_filter4View.setOnClickListener(null);
    ll_filter4View = null;
  }
}
