/*
 * Connects EvaluateManageUI's annotated fields to the views in its layout and routes clicks on
 * both tab texts to onViewClicked. The constructor looks up every view by id and fails if one is
 * missing. unbind reverses this work by clearing the fields and the two click listeners, and it
 * may run only once.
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

public class EvaluateManageUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses null to detect a second call.
   */
  private EvaluateManageUI target;

  /**
   * Kept apart from the target's fields so that unbind can still remove the click listeners after
   * those fields are cleared.
   */
  private View tvTypeOneView;
  private View tvTypeTwoView;

  @UiThread
  public EvaluateManageUI_ViewBinding(EvaluateManageUI target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateManageUI_ViewBinding(final EvaluateManageUI target, View source) {
    this.target = target;

    View view;
    // This text view is both a bound field and a click source, so it is found once, cast to
    // TextView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    tvTypeOneView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked, so
    // a quick double tap does not rerun the tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    target.ll_typeFcd = Utils.findRequiredViewAsType(source, R.id.ll_typeFcd, "field 'll_typeFcd'", LinearLayout.class);
    target.fcdTabLayout = Utils.findRequiredViewAsType(source, R.id.fcdTabLayout, "field 'fcdTabLayout'", SlidingTabLayout.class);
    target.fcdViewPager = Utils.findRequiredViewAsType(source, R.id.fcdViewPager, "field 'fcdViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    tvTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    target.ll_typeSdd = Utils.findRequiredViewAsType(source, R.id.ll_typeSdd, "field 'll_typeSdd'", LinearLayout.class);
    target.sddTabLayout = Utils.findRequiredViewAsType(source, R.id.sddTabLayout, "field 'sddTabLayout'", SlidingTabLayout.class);
    target.sddViewPager = Utils.findRequiredViewAsType(source, R.id.sddViewPager, "field 'sddViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateManageUI target = this.target;
    // A second call throws IllegalStateException instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.ll_typeFcd = null;
    target.fcdTabLayout = null;
    target.fcdViewPager = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.ll_typeSdd = null;
    target.sddTabLayout = null;
    target.sddViewPager = null;

    // Listeners are removed last, through the saved views, because target.tv_typeOne and
    // tv_typeTwo are already null at this point.
    tvTypeOneView.setOnClickListener(null);
    tvTypeOneView = null;
    tvTypeTwoView.setOnClickListener(null);
    tvTypeTwoView = null;
  }
}
