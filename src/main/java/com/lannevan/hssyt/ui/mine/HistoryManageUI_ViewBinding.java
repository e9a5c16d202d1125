/*
 * Connects HistoryManageUI's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under a root view, fails if a view is missing, and casts it to the
 * field's type. Both header texts get debouncing listeners that forward to target.onViewClicked.
 * unbind nulls every field and detaches those listeners, and it can be called only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.hssyt.R;

public class HistoryManageUI_ViewBinding implements Unbinder {
  private HistoryManageUI target;

  /**
   * These keep references to the clickable views so that unbind can remove their listeners after
   * the target's fields are cleared.
   */
  private View typeOneClickView;
  private View typeTwoClickView;

  @UiThread
  public HistoryManageUI_ViewBinding(HistoryManageUI target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryManageUI_ViewBinding(final HistoryManageUI target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    typeOneClickView = view;
    // ButterKnife's debouncing listener drops a further click that arrives while a previous one is
    // still being dispatched, so fast double taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    target.ll_typeWtjd = Utils.findRequiredViewAsType(source, R.id.ll_typeWtjd, "field 'll_typeWtjd'", LinearLayout.class);
    target.wtjdTabLayout = Utils.findRequiredViewAsType(source, R.id.wtjdTabLayout, "field 'wtjdTabLayout'", SlidingTabLayout.class);
    target.wtjdViewPager = Utils.findRequiredViewAsType(source, R.id.wtjdViewPager, "field 'wtjdViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    typeTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    target.ll_typeWsdd = Utils.findRequiredViewAsType(source, R.id.ll_typeWsdd, "field 'll_typeWsdd'", LinearLayout.class);
    target.wsddTabLayout = Utils.findRequiredViewAsType(source, R.id.wsddTabLayout, "field 'wsddTabLayout'", SlidingTabLayout.class);
    target.wsddViewPager = Utils.findRequiredViewAsType(source, R.id.wsddViewPager, "field 'wsddViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryManageUI target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.ll_typeWtjd = null;
    target.wtjdTabLayout = null;
    target.wtjdViewPager = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.ll_typeWsdd = null;
    target.wsddTabLayout = null;
    target.wsddViewPager = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable.
    typeOneClickView.setOnClickListener(null);
    typeOneClickView = null;
    typeTwoClickView.setOnClickListener(null);
    typeTwoClickView = null;
  }
}
