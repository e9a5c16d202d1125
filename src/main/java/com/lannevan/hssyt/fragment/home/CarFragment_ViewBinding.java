/*
 * Connects CarFragment's annotated fields and click handler to the views of a given layout root,
 * and disconnects them again. The constructor looks up each required view by id, casts it and
 * assigns it to the fragment. For the six clickable views it also keeps a reference and installs a
 * debouncing listener that forwards to onViewClicked. unbind clears the fragment's view fields and
 * removes those listeners. It may run only once per instance.
 */
package com.lannevan.hssyt.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this instance as used up.
   */
  private CarFragment target;

  /**
   * References kept only for views that received click listeners, so unbind can detach them
   * without looking them up again.
   */
  private View tvPutinfoViewRef;
  private View rtZhdViewRef;
  private View rtXhdViewRef;
  private View rtInfoViewRef;
  private View rtDateViewRef;
  private View tvStatusViewRef;

  /**
   * Must run on the UI thread against the inflated layout; a missing id or a view of the wrong
   * type fails here through the required lookup helpers.
   */
  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rlv_car = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'rlv_car'", RecyclerView.class);
    // Clickable views are found as plain Views first and then cast, so one lookup gives both the
    // typed field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_putinfo, "field 'tv_putinfo' and method 'onViewClicked'");
    target.tv_putinfo = Utils.castView(view, R.id.tv_putinfo, "field 'tv_putinfo'", TextView.class);
    tvPutinfoViewRef = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the fragment's
    // single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_zhd, "field 'rtZhd' and method 'onViewClicked'");
    target.rtZhd = Utils.castView(view, R.id.rt_zhd, "field 'rtZhd'", RelativeLayout.class);
    rtZhdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_xhd, "field 'rtXhd' and method 'onViewClicked'");
    target.rtXhd = Utils.castView(view, R.id.rt_xhd, "field 'rtXhd'", RelativeLayout.class);
    rtXhdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_info, "field 'rtInfo' and method 'onViewClicked'");
    target.rtInfo = Utils.castView(view, R.id.rt_info, "field 'rtInfo'", RelativeLayout.class);
    rtInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_date, "field 'rtDate' and method 'onViewClicked'");
    target.rtDate = Utils.castView(view, R.id.rt_date, "field 'rtDate'", RelativeLayout.class);
    rtDateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed and receive no listener, so they are bound by a typed lookup
    // alone.
    target.tvZhd = Utils.findRequiredViewAsType(source, R.id.tv_zhd, "field 'tvZhd'", TextView.class);
    target.tvXhd = Utils.findRequiredViewAsType(source, R.id.tv_xhd, "field 'tvXhd'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.lt_info = Utils.findRequiredViewAsType(source, R.id.lt_info, "field 'lt_info'", LinearLayout.class);
    target.ll_addCar = Utils.findRequiredViewAsType(source, R.id.ll_addCar, "field 'll_addCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onViewClicked'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    tvStatusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super; nulling the fields prevents the fragment from
   * touching views after the binding is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rlv_car = null;
    target.tv_putinfo = null;
    target.rtZhd = null;
    target.rtXhd = null;
    target.rtInfo = null;
    target.rtDate = null;
    target.tvZhd = null;
    target.tvXhd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvInfo = null;
    target.tv_state = null;
    target.txt2 = null;
    target.txt3 = null;
    target.lt_info = null;
    target.ll_addCar = null;
    target.tv_status = null;

    // Removing each listener releases the anonymous listener, which keeps a reference to this
    // binding and so to the fragment.
    tvPutinfoViewRef.setOnClickListener(null);
    tvPutinfoViewRef = null;
    rtZhdViewRef.setOnClickListener(null);
    rtZhdViewRef = null;
    rtXhdViewRef.setOnClickListener(null);
    rtXhdViewRef = null;
    rtInfoViewRef.setOnClickListener(null);
    rtInfoViewRef = null;
    rtDateViewRef.setOnClickListener(null);
    rtDateViewRef = null;
    tvStatusViewRef.setOnClickListener(null);
    tvStatusViewRef = null;
  }
}
