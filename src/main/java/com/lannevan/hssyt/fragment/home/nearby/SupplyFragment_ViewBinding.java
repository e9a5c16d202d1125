/*
 * Fills SupplyFragment's fields from its inflated view and routes taps to its single
 * onViewClicked. The constructor looks up twenty views. The nine clickable ones also get a
 * listener, and each of those is kept in a view* field so unbind can remove that listener later.
 * unbind first nulls the fragment's fields, then detaches and forgets each listener, and throws if
 * it runs a second time.
 */
package com.lannevan.hssyt.fragment.home.nearby;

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

/**
 * Binds SupplyFragment's view fields and click handlers from the layout passed as source, and
 * undoes both in unbind.
 */
public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;
  /**
   * Held only so unbind can clear the listener; the fragment's own field points at the same view.
   */
  private View viewLlFilter1;
  private View viewLlFilter2;
  private View viewLlFilter3;
  private View viewLlFilter4;
  private View viewLlFilter5;
  private View viewLlPz;
  private View viewLlSx;
  private View viewRadioBtnTongcheng;
  private View viewTvDtms;

  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one findRequiredView result serves both the cast into
    // the field and the listener.
    View view;
    // The message names both the field and the method, so a missing id says which binding failed;
    // findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
    viewLlFilter1 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been released
    // on the main thread, so a double tap calls onViewClicked once. The anonymous listener
    // captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself here, so onViewClicked must tell them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
    viewLlFilter2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
    viewLlFilter3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
    viewLlFilter4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
    target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
    viewLlFilter5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven filter labels only display text. Each is found and cast in one step and gets no
    // listener, so unbind has nothing to detach for them.
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
    target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
    target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tv_filter6, "field 'tvFilter6'", TextView.class);
    target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
    // llPz and llSx follow the same find, cast, store and listen steps as the filter rows.
    view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
    target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
    viewLlPz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    viewLlSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout here and the list below are plain fields without listeners.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
    // Cast to TextView, so the fragment's field must be declared as TextView or a supertype of it.
    target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
    viewRadioBtnTongcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvSupply = Utils.findRequiredViewAsType(source, R.id.rlv_supply, "field 'rlvSupply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dtms, "field 'tv_dtms' and method 'onViewClicked'");
    // Cast to BLRadioButton from the background library, so a layout with another view type under
    // this id makes castView throw.
    target.tv_dtms = Utils.castView(view, R.id.tv_dtms, "field 'tv_dtms'", BLRadioButton.class);
    viewTvDtms = view;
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
    SupplyFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared before listeners; the fragment must not touch these views after unbind.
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
    target.tvFilter6 = null;
    target.tvFilter7 = null;
    target.llPz = null;
    target.llSx = null;
    target.mSmartRefresh = null;
    target.radioBtnTongcheng = null;
    target.rlvSupply = null;
    target.tv_dtms = null;

    // Removing each listener drops the view's reference to the fragment that the captured target
    // created. The view fields are then nulled so this binding holds no views either.
    viewLlFilter1.setOnClickListener(null);
    viewLlFilter1 = null;
    viewLlFilter2.setOnClickListener(null);
    viewLlFilter2 = null;
    viewLlFilter3.setOnClickListener(null);
    viewLlFilter3 = null;
    viewLlFilter4.setOnClickListener(null);
    viewLlFilter4 = null;
    viewLlFilter5.setOnClickListener(null);
    viewLlFilter5 = null;
    viewLlPz.setOnClickListener(null);
    viewLlPz = null;
    viewLlSx.setOnClickListener(null);
    viewLlSx = null;
    viewRadioBtnTongcheng.setOnClickListener(null);
    viewRadioBtnTongcheng = null;
    viewTvDtms.setOnClickListener(null);
    viewTvDtms = null;
  }
}
