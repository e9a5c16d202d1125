/*
 * Wires MarketApplyMainUI's views into its fields once its layout is set, and undoes that in
 * unbind. Three text views are bound both as fields and as click sources. All three call the
 * screen's single onViewClicked, which must tell them apart by view id. Three plain views and a
 * ViewPager are bound as fields only. The binding keeps its own references to the three clickable
 * views so that unbind can take their listeners off after the target's fields are nulled.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketApplyMainUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private MarketApplyMainUI target;

  private View tvTypescView;

  private View tvTypecdView;

  private View tvTypeycView;

  @UiThread
  public MarketApplyMainUI_ViewBinding(MarketApplyMainUI target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketApplyMainUI_ViewBinding(final MarketApplyMainUI target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that findRequiredView throws when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_typesc, "field 'tv_typesc' and method 'onViewClicked'");
    target.tv_typesc = Utils.castView(view, R.id.tv_typesc, "field 'tv_typesc'", TextView.class);
    tvTypescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typecd, "field 'tv_typecd' and method 'onViewClicked'");
    target.tv_typecd = Utils.castView(view, R.id.tv_typecd, "field 'tv_typecd'", TextView.class);
    tvTypecdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typeyc, "field 'tv_typeyc' and method 'onViewClicked'");
    target.tv_typeyc = Utils.castView(view, R.id.tv_typeyc, "field 'tv_typeyc'", TextView.class);
    tvTypeycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are bound as plain View, so no type check applies to them.
    target.vw_typesc = Utils.findRequiredView(source, R.id.vw_typesc, "field 'vw_typesc'");
    target.vw_typecd = Utils.findRequiredView(source, R.id.vw_typecd, "field 'vw_typecd'");
    target.vw_typeyc = Utils.findRequiredView(source, R.id.vw_typeyc, "field 'vw_typeyc'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketApplyMainUI target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typesc = null;
    target.tv_typecd = null;
    target.tv_typeyc = null;
    target.vw_typesc = null;
    target.vw_typecd = null;
    target.vw_typeyc = null;
    target.mViewPager = null;

    tvTypescView.setOnClickListener(null);
    tvTypescView = null;
    tvTypecdView.setOnClickListener(null);
    tvTypecdView = null;
    tvTypeycView.setOnClickListener(null);
    tvTypeycView = null;
  }
}
