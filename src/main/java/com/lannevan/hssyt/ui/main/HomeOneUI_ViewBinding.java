/*
 * Looks up the views of HomeOneUI's layout by id and stores each in the matching field of the
 * target. Ten of them get a debounced click listener, and every one forwards to the same
 * target.onViewClicked. This binding's own View fields keep only the clickable views, so unbind
 * can detach those listeners later. The constructor must run after the layout is set. unbind may
 * run once: it clears each target field and listener, and a second call throws.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.utils.CustomTabLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import android.widget.RelativeLayout;
import com.lannevan.hssyt.widget.SlidingTabLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import com.lannevan.hssyt.utils.ViewPagerUtil;
import com.stx.xhb.xbanner.XBanner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the views of HomeOneUI's layout to its fields and sends the clicks of its @OnClick views to
 * HomeOneUI.onViewClicked.
 */
public class HomeOneUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here marks the binding as already
   * cleared.
   */
  private HomeOneUI target;

  /**
   * Views that were given a click listener, held so unbind can reset each one. Five of them
   * (rl_ad, ll_attention, ll_quotation, iv_crowdMore, blv_sales_list) have no target field and are
   * held only here.
   */
  private View rlAdView;

  private View llAttentionView;

  private View llQuotationView;

  private View llNearbyView;

  private View etTitleView;

  private View ivBackView;

  private View ivRightView;

  private View ivCrowdMoreView;

  private View llCrowdfundingSyndicateMoreView;

  private View blvSalesListView;

  /**
   * Both constructors touch views, so they must run on the UI thread.
   */
  @UiThread
  public HomeOneUI_ViewBinding(HomeOneUI target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOneUI_ViewBinding(final HomeOneUI target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up untyped, cast
    // into the field, then kept for unbind.
    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.ll_crowd = Utils.findRequiredViewAsType(source, R.id.ll_crowd, "field 'll_crowd'", RelativeLayout.class);
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_crowdfunding_syndicate_more, "field 'll_crowdfunding_syndicate_more' and method 'onViewClicked'");
    target.ll_crowdfunding_syndicate_more = Utils.castView(view, R.id.ll_crowdfunding_syndicate_more, "field 'll_crowdfunding_syndicate_more'", LinearLayout.class);
    llCrowdfundingSyndicateMoreView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread runs its re-enable post. That flag is shared by all such listeners, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each anonymous listener holds the final target, which is why unbind must clear the
        // listeners as well as the fields.
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.pbBuy = Utils.findRequiredViewAsType(source, R.id.pb_buy, "field 'pbBuy'", ProgressBar.class);
    target.tvSordPer = Utils.findRequiredViewAsType(source, R.id.tv_sord_per, "field 'tvSordPer'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvXj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tvXj'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'tvPriceBefore'", TextView.class);
    target.ivBuyNow = Utils.findRequiredViewAsType(source, R.id.iv_buy_now, "field 'ivBuyNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title EditText also takes clicks, so a tap on it reaches onViewClicked the same way the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onViewClicked'");
    target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", BLEditText.class);
    etTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViewUtil, ViewPagerUtil, SlidingTabLayout and CustomTabLayout are checked by type.
    // The layout must declare these classes or subclasses of them.
    target.mrvMenu = Utils.findRequiredViewAsType(source, R.id.mrv_menu, "field 'mrvMenu'", RecyclerViewUtil.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvGridType = Utils.findRequiredViewAsType(source, R.id.rv_grid_type, "field 'rvGridType'", RecyclerView.class);
    target.mrvProductList = Utils.findRequiredViewAsType(source, R.id.mrv_product_list, "field 'mrvProductList'", RecyclerViewUtil.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPagerUtil.class);
    target.mrvCrowdfundingSyndicate = Utils.findRequiredViewAsType(source, R.id.rv_crowdfunding_syndicate, "field 'mrvCrowdfundingSyndicate'", RecyclerViewUtil.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrvSalesList = Utils.findRequiredViewAsType(source, R.id.mrv_sales_list, "field 'mrvSalesList'", RecyclerViewUtil.class);
    target.businessTab = Utils.findRequiredViewAsType(source, R.id.businessTab, "field 'businessTab'", CustomTabLayout.class);
    target.businessVp = Utils.findRequiredViewAsType(source, R.id.businessVp, "field 'businessVp'", ScrollViewPager.class);
    target.llSyndicateDetail = Utils.findRequiredViewAsType(source, R.id.ll_syndicate_detail, "field 'llSyndicateDetail'", LinearLayout.class);
    // The views from here on are bound for clicks only; HomeOneUI gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_ad, "method 'onViewClicked'");
    rlAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClicked'");
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quotation, "method 'onViewClicked'");
    llQuotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_crowdMore, "method 'onViewClicked'");
    ivCrowdMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blv_sales_list, "method 'onViewClicked'");
    blvSalesListView = view;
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
    HomeOneUI target = this.target;
    // Reading this.target and then nulling it makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rlTitle = null;
    target.xbanner = null;
    target.ll_crowd = null;
    target.ll_crowdfunding_syndicate_more = null;
    target.ivIcon = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvContent = null;
    target.pbBuy = null;
    target.tvSordPer = null;
    target.tvEndTime = null;
    target.tvXj = null;
    target.tvPriceNow = null;
    target.tvPriceBefore = null;
    target.ivBuyNow = null;
    target.llNearby = null;
    target.etTitle = null;
    target.mrvMenu = null;
    target.rlEmpty = null;
    target.rvGridType = null;
    target.mrvProductList = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.tvLeft = null;
    target.mAppBarLayout = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mrvCrowdfundingSyndicate = null;
    target.mSwipeRefreshLayout = null;
    target.ivRight = null;
    target.mrvSalesList = null;
    target.businessTab = null;
    target.businessVp = null;
    target.llSyndicateDetail = null;

    // Each listener references target, so the listeners are removed as well; otherwise the views
    // would keep the activity reachable.
    rlAdView.setOnClickListener(null);
    rlAdView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    llQuotationView.setOnClickListener(null);
    llQuotationView = null;
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;
    etTitleView.setOnClickListener(null);
    etTitleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivCrowdMoreView.setOnClickListener(null);
    ivCrowdMoreView = null;
    llCrowdfundingSyndicateMoreView.setOnClickListener(null);
    llCrowdfundingSyndicateMoreView = null;
    blvSalesListView.setOnClickListener(null);
    blvSalesListView = null;
  }
}
