/*
 * Connects MarketYcDetailTwoUI's annotated fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by id and writes it into the activity's field.
 * The six filter rows and the map button also get a debouncing click listener that calls
 * onViewClicked with the clicked view, whose id picks the branch. unbind nulls those fields and
 * removes the listeners, and it may run only once.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.MWebViewUtil;

public class MarketYcDetailTwoUI_ViewBinding implements Unbinder {
  private MarketYcDetailTwoUI target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View llFilter1View;

  private View llFilter2View;

  private View llFilter3View;

  private View llFilter4View;

  private View llFilter5View;

  private View llFilter6View;

  private View radioBtnMapView;

  @UiThread
  public MarketYcDetailTwoUI_ViewBinding(MarketYcDetailTwoUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketYcDetailTwoUI_ViewBinding(final MarketYcDetailTwoUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws an exception whose message names the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    // A clickable view is first found untyped so it can be stored for unbinding, and is then cast
    // for the field. The message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1View = view;
    // The debouncing listener ignores further clicks on any bound view until the current click has
    // been posted through, so a double tap opens a popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.llFilter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tvFilter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter6, "field 'llFilter6' and method 'onViewClicked'");
    target.llFilter6 = Utils.castView(view, R.id.llFilter6, "field 'llFilter6'", LinearLayout.class);
    llFilter6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tvFilter6, "field 'tvFilter6'", TextView.class);
    // radioBtnTongcheng has no click listener, so it is only looked up.
    target.radioBtnTongcheng = Utils.findRequiredViewAsType(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", BLRadioButton.class);
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mrv_goods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrv_goods'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MarketYcDetailTwoUI target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.llFilter1 = null;
    target.tvFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter2 = null;
    target.llFilter3 = null;
    target.tvFilter3 = null;
    target.llFilter4 = null;
    target.tvFilter4 = null;
    target.llFilter5 = null;
    target.tvFilter5 = null;
    target.llFilter6 = null;
    target.tvFilter6 = null;
    target.radioBtnTongcheng = null;
    target.radioBtnMap = null;
    target.mrv_goods = null;

    // Listeners are removed through the saved views, since the target's fields are already null by
    // this point.
    llFilter1View.setOnClickListener(null);
    llFilter1View = null;
    llFilter2View.setOnClickListener(null);
    llFilter2View = null;
    llFilter3View.setOnClickListener(null);
    llFilter3View = null;
    llFilter4View.setOnClickListener(null);
    llFilter4View = null;
    llFilter5View.setOnClickListener(null);
    llFilter5View = null;
    llFilter6View.setOnClickListener(null);
    llFilter6View = null;
    radioBtnMapView.setOnClickListener(null);
    radioBtnMapView = null;
  }
}
