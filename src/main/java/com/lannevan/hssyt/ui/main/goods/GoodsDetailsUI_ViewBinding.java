/*
 * Binds the goods-details screen's views to fields of a GoodsDetailsUI and routes taps on five of
 * them to its onClick(View). The constructor looks up each id under a root view and writes the
 * found views into the target. It also keeps its own reference to every clickable view, so
 * unbind() can null the target's fields and still detach each listener afterwards. Construction
 * comes first, and unbind may run only once.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.WebViewUtil;

public class GoodsDetailsUI_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind(); that null is what makes a second unbind() call throw.
   */
  private GoodsDetailsUI target;

  /**
   * The same view as target.llAddOrderForm, kept here so unbind() can still remove its listener
   * after the target field is cleared.
   */
  private View addOrderFormViewToClear;

  private View mobileCallViewToClear;

  private View talkingAboutBusinessViewToClear;

  private View buyTogetherNowViewToClear;

  /**
   * Kept only so its listener can be removed: iv_back has a click handler but no field on the
   * target.
   */
  private View backViewToClear;

  @UiThread
  public GoodsDetailsUI_ViewBinding(GoodsDetailsUI target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsUI_ViewBinding(final GoodsDetailsUI target, View source) {
    this.target = target;

    View view;
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent, so a layout without it fails at bind time rather than later on a null
    // field.
    view = Utils.findRequiredView(source, R.id.ll_add_order_form, "field 'llAddOrderForm' and method 'onClick'");
    target.llAddOrderForm = Utils.castView(view, R.id.ll_add_order_form, "field 'llAddOrderForm'", LinearLayout.class);
    addOrderFormViewToClear = view;
    // The listener captures target, so each view keeps the screen reachable until unbind() clears
    // it; the debouncing base shares one enabled flag among all such listeners, which drops a tap
    // that arrives before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile_call, "field 'llMobileCall' and method 'onClick'");
    target.llMobileCall = Utils.castView(view, R.id.ll_mobile_call, "field 'llMobileCall'", LinearLayout.class);
    mobileCallViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talking_about_business, "field 'tvTalkingAboutBusiness' and method 'onClick'");
    target.tvTalkingAboutBusiness = Utils.castView(view, R.id.tv_talking_about_business, "field 'tvTalkingAboutBusiness'", TextView.class);
    talkingAboutBusinessViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_together_now, "field 'tvBuyTogetherNow' and method 'onClick'");
    target.tvBuyTogetherNow = Utils.castView(view, R.id.tv_buy_together_now, "field 'tvBuyTogetherNow'", TextView.class);
    buyTogetherNowViewToClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebViewUtil.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backViewToClear = view;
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
    GoodsDetailsUI target = this.target;
    // Checked before anything is cleared, so a repeated call fails with a clear message instead of
    // a NullPointerException on the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shop = null;
    target.llAddOrderForm = null;
    target.llMobileCall = null;
    target.tvTalkingAboutBusiness = null;
    target.tvBuyTogetherNow = null;
    target.mWebView = null;
    target.llView = null;

    // Removing each listener drops the view's captured reference to the old target.
    addOrderFormViewToClear.setOnClickListener(null);
    addOrderFormViewToClear = null;
    mobileCallViewToClear.setOnClickListener(null);
    mobileCallViewToClear = null;
    talkingAboutBusinessViewToClear.setOnClickListener(null);
    talkingAboutBusinessViewToClear = null;
    buyTogetherNowViewToClear.setOnClickListener(null);
    buyTogetherNowViewToClear = null;
    backViewToClear.setOnClickListener(null);
    backViewToClear = null;
  }
}
