/*
 * Connects SyndicateUI's annotated view fields to views found under the activity's window and
 * sends clicks on seven views to onViewClicked. Each clickable view is kept in its own field so
 * that unbind can remove its listener and clear every field on the target. Clicks go through
 * DebouncingOnClickListener, which drops a second click that arrives before the first has been
 * handled.
 */
package com.lannevan.hssyt.ui.home;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class SyndicateUI_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private SyndicateUI target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View boundLlFilter1View;
  private View boundLlFilter2View;
  private View boundLlFilter3View;
  private View boundLlFilter4View;
  private View boundLlFilter5View;
  private View boundRadioBtnMapView;
  private View boundRadioBtnTongchengView;

  @UiThread
  public SyndicateUI_ViewBinding(SyndicateUI target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyndicateUI_ViewBinding(final SyndicateUI target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that uses the given description when the id is
    // missing or the view has another type.
    target.rlvSynd = Utils.findRequiredViewAsType(source, R.id.rlv_synd, "field 'rlvSynd'", RecyclerView.class);
    // Views that take clicks are looked up once, then cast to their field type, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    boundLlFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    boundLlFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    boundLlFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    boundLlFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    boundLlFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    boundRadioBtnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "method 'onViewClicked'");
    boundRadioBtnTongchengView = view;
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
    SyndicateUI target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds these views.
    target.rlvSynd = null;
    target.llFilter1 = null;
    target.llFilter2 = null;
    target.llFilter3 = null;
    target.llFilter4 = null;
    target.llFilter5 = null;
    target.tvFilter1 = null;
    target.tvFilter2 = null;
    target.tvFilter3 = null;
    target.tvFilter4 = null;
    target.tvFilter5 = null;
    target.mSmartRefresh = null;
    target.radioBtnMap = null;

    // Removes each listener, so the views no longer reach the activity through onViewClicked.
    boundLlFilter1View.setOnClickListener(null);
    boundLlFilter1View = null;
    boundLlFilter2View.setOnClickListener(null);
    boundLlFilter2View = null;
    boundLlFilter3View.setOnClickListener(null);
    boundLlFilter3View = null;
    boundLlFilter4View.setOnClickListener(null);
    boundLlFilter4View = null;
    boundLlFilter5View.setOnClickListener(null);
    boundLlFilter5View = null;
    boundRadioBtnMapView.setOnClickListener(null);
    boundRadioBtnMapView = null;
    boundRadioBtnTongchengView.setOnClickListener(null);
    boundRadioBtnTongchengView = null;
  }
}
