/*
 * Binds NearByUI's three tab texts, three indicator views and ViewPager from a root view. The
 * three text views are also click targets. Each gets a debouncing listener that calls
 * onViewClicked with the tapped view and is kept in this object so unbind can remove the listener.
 * The indicators and the pager are fields only.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class NearByUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the released flag.
   */
  private NearByUI target;

  private View tvTypegyClick;

  private View tvTypecgClick;

  private View tvTypezbClick;

  @UiThread
  public NearByUI_ViewBinding(NearByUI target) {
    // Looks views up from the decor view, so the layout must be set on the window first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByUI_ViewBinding(final NearByUI target, View source) {
    this.target = target;

    View view;
    // Throws naming the quoted field and method if the id is missing. castView fails if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_typegy, "field 'tvTypegy' and method 'onViewClicked'");
    target.tvTypegy = Utils.castView(view, R.id.tv_typegy, "field 'tvTypegy'", TextView.class);
    tvTypegyClick = view;
    // Taps that arrive too soon after the last one are ignored, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typecg, "field 'tvTypecg' and method 'onViewClicked'");
    target.tvTypecg = Utils.castView(view, R.id.tv_typecg, "field 'tvTypecg'", TextView.class);
    tvTypecgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typezb, "field 'tvTypezb' and method 'onViewClicked'");
    target.tvTypezb = Utils.castView(view, R.id.tv_typezb, "field 'tvTypezb'", TextView.class);
    tvTypezbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View lookups: no cast is needed because these fields are typed View.
    target.vwTypegy = Utils.findRequiredView(source, R.id.vw_typegy, "field 'vwTypegy'");
    target.vwTypecg = Utils.findRequiredView(source, R.id.vw_typecg, "field 'vwTypecg'");
    target.vwTypezb = Utils.findRequiredView(source, R.id.vw_typezb, "field 'vwTypezb'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws at the check above.
    this.target = null;

    target.tvTypegy = null;
    target.tvTypecg = null;
    target.tvTypezb = null;
    target.vwTypegy = null;
    target.vwTypecg = null;
    target.vwTypezb = null;
    target.viewpager = null;

    // Detaches the listeners, which reference the target, after the target's own fields are
    // already null.
    tvTypegyClick.setOnClickListener(null);
    tvTypegyClick = null;
    tvTypecgClick.setOnClickListener(null);
    tvTypecgClick = null;
    tvTypezbClick.setOnClickListener(null);
    tvTypezbClick = null;
  }
}
