/*
 * Binds the views of a MarketScDetailTwoUI screen into its fields and sends clicks on the six
 * filter rows and the map radio button to the screen's onViewClicked. The two-argument constructor
 * looks up each view by id under the given root and casts it to the field's type. It also keeps
 * each clicked view in its own field so that unbind can later remove that view's listener. unbind
 * may run once: it nulls the screen's view fields, and a second call throws.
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

public class MarketScDetailTwoUI_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MarketScDetailTwoUI target;

  /**
   * Each ...ClickView field holds a view that received a click listener, kept so unbind can remove
   * that listener; radioBtnMapClickView works the same way.
   */
  private View llFilter1ClickView;

  private View llFilter2ClickView;

  private View llFilter3ClickView;

  private View llFilter4ClickView;

  private View llFilter5ClickView;

  private View llFilter6ClickView;

  private View radioBtnMapClickView;

  @UiThread
  public MarketScDetailTwoUI_ViewBinding(MarketScDetailTwoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketScDetailTwoUI_ViewBinding(final MarketScDetailTwoUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1ClickView = view;
    // ButterKnife's debouncing listener lets only the first of several taps in quick succession,
    // on this or another bound view, reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.llFilter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tvFilter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFilter6, "field 'llFilter6' and method 'onViewClicked'");
    target.llFilter6 = Utils.castView(view, R.id.llFilter6, "field 'llFilter6'", LinearLayout.class);
    llFilter6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tvFilter6, "field 'tvFilter6'", TextView.class);
    // radioBtnTongcheng is bound only as a field and gets no click listener here, unlike
    // radioBtnMap.
    target.radioBtnTongcheng = Utils.findRequiredViewAsType(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", BLRadioButton.class);
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_goods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrv_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second
    // unbind finds null and throws.
    MarketScDetailTwoUI target = this.target;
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

    // Listeners are removed through the held views rather than through the target's fields, which
    // were already nulled above.
    llFilter1ClickView.setOnClickListener(null);
    llFilter1ClickView = null;
    llFilter2ClickView.setOnClickListener(null);
    llFilter2ClickView = null;
    llFilter3ClickView.setOnClickListener(null);
    llFilter3ClickView = null;
    llFilter4ClickView.setOnClickListener(null);
    llFilter4ClickView = null;
    llFilter5ClickView.setOnClickListener(null);
    llFilter5ClickView = null;
    llFilter6ClickView.setOnClickListener(null);
    llFilter6ClickView = null;
    radioBtnMapClickView.setOnClickListener(null);
    radioBtnMapClickView = null;
  }
}
