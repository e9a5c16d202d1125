/*
 * Binds MarketOfficerUI's views from a root view into its fields and sends clicks to one handler.
 * The constructor looks up each required id, casts it to the field's type and stores it on the
 * target. The five filter rows, ll_jylx, ll_filter7 and radioBtnMap also get a debouncing click
 * listener that calls target.onViewClicked with the tapped view, so that method must tell them
 * apart by id. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after it has cleared the target's fields.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class MarketOfficerUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings were already
   * released.
   */
  private MarketOfficerUI target;

  /**
   * This and the other click fields hold the view that got a listener, so unbind can remove that
   * listener even after the target's matching field is nulled.
   */
  private View llFilter1Click;

  private View llFilter2Click;

  private View llFilter3Click;

  private View llFilter4Click;

  private View llFilter5Click;

  private View llJylxClick;

  private View llFilter7Click;

  /**
   * radioBtnMap has no field on the target, so this is the only reference kept to it for unbind.
   */
  private View radioBtnMapView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs, or the required lookups fail.
   */
  @UiThread
  public MarketOfficerUI_ViewBinding(MarketOfficerUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketOfficerUI_ViewBinding(final MarketOfficerUI target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, kept for
    // unbind and then given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent under source, and it also fails if the view is not of the given class.
    target.mrvMarketList = Utils.findRequiredViewAsType(source, R.id.mrv_market_list, "field 'mrvMarketList'", RecyclerViewUtil.class);
    target.smartL = Utils.findRequiredViewAsType(source, R.id.smartL, "field 'smartL'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1Click = view;
    // The debouncing listener ignores clicks that arrive too soon after the last one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    llFilter5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jylx, "field 'llJylx' and method 'onViewClicked'");
    target.llJylx = Utils.castView(view, R.id.ll_jylx, "field 'llJylx'", LinearLayout.class);
    llJylxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter7, "field 'llFilter7' and method 'onViewClicked'");
    target.llFilter7 = Utils.castView(view, R.id.ll_filter7, "field 'llFilter7'", LinearLayout.class);
    llFilter7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the quoted text names a method and no field, so the target gets no reference
    // to radioBtnMap.
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "method 'onViewClicked'");
    radioBtnMapView = view;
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
    MarketOfficerUI target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws at the check above.
    this.target = null;

    target.mrvMarketList = null;
    target.smartL = null;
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
    target.llJylx = null;
    target.llFilter7 = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the target activity.
    llFilter1Click.setOnClickListener(null);
    llFilter1Click = null;
    llFilter2Click.setOnClickListener(null);
    llFilter2Click = null;
    llFilter3Click.setOnClickListener(null);
    llFilter3Click = null;
    llFilter4Click.setOnClickListener(null);
    llFilter4Click = null;
    llFilter5Click.setOnClickListener(null);
    llFilter5Click = null;
    llJylxClick.setOnClickListener(null);
    llJylxClick = null;
    llFilter7Click.setOnClickListener(null);
    llFilter7Click = null;
    radioBtnMapView.setOnClickListener(null);
    radioBtnMapView = null;
  }
}
