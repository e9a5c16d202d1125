/*
 * Binds ShopSortUI's three sort labels and two lists through ButterKnife. Each label goes into its
 * activity field and gets a debouncing click listener that passes the tapped view to
 * onViewClicked, so the activity can switch on its id. Both RecyclerViews are bound as fields
 * only, with no listener. unbind clears the activity fields and detaches the three listeners, and
 * throws if called a second time.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopSortUI_ViewBinding implements Unbinder {
  private ShopSortUI target;

  /**
   * The label views are kept here only so unbind can remove their click listeners.
   */
  private View view2131298674;

  private View view2131298672;

  private View view2131298673;

  /**
   * Resolves ids against the activity window's decor view.
   */
  @UiThread
  public ShopSortUI_ViewBinding(ShopSortUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSortUI_ViewBinding(final ShopSortUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of the three labels
    // fails binding here.
    view = Utils.findRequiredView(source, R.id.tv_sortTj, "field 'tv_sortTj' and method 'onViewClicked'");
    target.tv_sortTj = Utils.castView(view, R.id.tv_sortTj, "field 'tv_sortTj'", TextView.class);
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sortHd, "field 'tv_sortHd' and method 'onViewClicked'");
    target.tv_sortHd = Utils.castView(view, R.id.tv_sortHd, "field 'tv_sortHd'", TextView.class);
    view2131298672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sortJg, "field 'tv_sortJg' and method 'onViewClicked'");
    target.tv_sortJg = Utils.castView(view, R.id.tv_sortJg, "field 'tv_sortJg'", TextView.class);
    view2131298673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if either view is missing or is not a RecyclerView.
    target.mrv_goodType = Utils.findRequiredViewAsType(source, R.id.mrv_goodType, "field 'mrv_goodType'", RecyclerView.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSortUI target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sortTj = null;
    target.tv_sortHd = null;
    target.tv_sortJg = null;
    target.mrv_goodType = null;
    target.mrv_good = null;

    view2131298674.setOnClickListener(null);
    view2131298674 = null;
    view2131298672.setOnClickListener(null);
    view2131298672 = null;
    view2131298673.setOnClickListener(null);
    view2131298673 = null;
  }
}
