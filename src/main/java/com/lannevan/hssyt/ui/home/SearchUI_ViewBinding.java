/*
 * Binds SearchUI's views from its layout and wires three clickable views to the activity's
 * onViewClicked. The constructor looks up every view by id and assigns it to the activity's
 * fields. Views that get click listeners are also kept here so unbind can detach them later.
 * unbind must be called once, after which this binding refuses further use.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CustomViewPager;
import com.lannevan.hssyt.widget.SlidingTabLayout;

public class SearchUI_ViewBinding implements Unbinder {
  private SearchUI target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own ivBack field is nulled
   * separately.
   */
  private View ivBackView;

  private View tvRightView;

  private View ivDeleteView;

  @UiThread
  public SearchUI_ViewBinding(SearchUI target) {
    // With no explicit root, the window's decor view is searched, so every id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUI_ViewBinding(final SearchUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView variants throw IllegalStateException naming the field if the id is missing
    // from the layout, so a renamed id fails at bind time rather than later with a null.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", BLEditText.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.st, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.llHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'llHis'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_noHistory, "field 'tvNoHistory'", TextView.class);
    target.tvRecentlyViewed = Utils.findRequiredViewAsType(source, R.id.tv_recently_viewed, "field 'tvRecentlyViewed'", TextView.class);
    target.rvRecentlyViewed = Utils.findRequiredViewAsType(source, R.id.rv_recently_viewed, "field 'rvRecentlyViewed'", RecyclerView.class);
    target.rvEveryoneIsSearching = Utils.findRequiredViewAsType(source, R.id.rv_everyone_is_searching, "field 'rvEveryoneIsSearching'", RecyclerView.class);
    target.mSlidingTabLayoutRecommended = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout_recommended, "field 'mSlidingTabLayoutRecommended'", SlidingTabLayout.class);
    target.vpRecommended = Utils.findRequiredViewAsType(source, R.id.vp_recommended, "field 'vpRecommended'", CustomViewPager.class);
    // iv_delete has no field on the activity, only a click handler, so this stored reference is
    // the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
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
    SearchUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.ivBack = null;
    target.tvRight = null;
    target.et_title = null;
    target.mSlidingTabLayout = null;
    target.llHis = null;
    target.rvHistory = null;
    target.tvNoHistory = null;
    target.tvRecentlyViewed = null;
    target.rvRecentlyViewed = null;
    target.rvEveryoneIsSearching = null;
    target.mSlidingTabLayoutRecommended = null;
    target.vpRecommended = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
