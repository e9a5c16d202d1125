/*
 * Binds views from a CgdtUI window onto the activity's fields and sends clicks from nine views to
 * the single target.onViewClicked handler. The constructor looks each view up by id in source.
 * Views that need a click are also kept in private fields here, so that unbind can detach their
 * listeners later. Clicks pass through ButterKnife's DebouncingOnClickListener, which drops
 * further clicks until the main thread re-enables it, so one fast double tap reaches the handler
 * once. unbind undoes everything in reverse and works only once per binding instance.
 */
package com.lannevan.hssyt.ui.mall;

import android.view.View;
import android.widget.ImageView;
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

public class CgdtUI_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, and that null is how a second unbind is detected.
   */
  private CgdtUI target;

  /**
   * These hold only the views that got a click listener, so unbind can remove each one; ll_search
   * and the two iv_cgdt views have no field on the target.
   */
  private View llFilter1Click;
  private View llFilter2Click;
  private View llFilter3Click;
  private View llFilter4Click;
  private View radioBtnTongchengClick;
  private View radioBtnMapClick;
  private View llSearchClick;
  private View ivCgdtYkgClick;
  private View ivCgdtYbjClick;

  @UiThread
  public CgdtUI_ViewBinding(CgdtUI target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CgdtUI_ViewBinding(final CgdtUI target, View source) {
    this.target = target;

    // Each required lookup fails with an exception carrying the quoted description if the id is
    // absent or the view is of another type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mrv_supply = Utils.findRequiredViewAsType(source, R.id.mrv_supply, "field 'mrv_supply'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    View view;
    // One lookup serves two purposes: castView assigns the typed field, and the same untyped
    // reference receives the click listener.
    view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
    target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
    llFilter1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so onViewClicked must branch on the clicked
        // view's id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
    target.ivFilter1 = Utils.findRequiredViewAsType(source, R.id.ivFilter1, "field 'ivFilter1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
    target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
    llFilter2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
    target.ivFilter2 = Utils.findRequiredViewAsType(source, R.id.ivFilter2, "field 'ivFilter2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llFilter3, "field 'llFilter3' and method 'onViewClicked'");
    target.llFilter3 = Utils.castView(view, R.id.llFilter3, "field 'llFilter3'", LinearLayout.class);
    llFilter3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tvFilter3, "field 'tvFilter3'", TextView.class);
    target.ivFilter3 = Utils.findRequiredViewAsType(source, R.id.ivFilter3, "field 'ivFilter3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
    target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
    llFilter4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
    target.ivFilter4 = Utils.findRequiredViewAsType(source, R.id.ivFilter4, "field 'ivFilter4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
    // The target field for this id is typed TextView, while radioBtnMap below is cast to
    // BLRadioButton; the cast class must match the declared field type in CgdtUI.
    target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
    radioBtnTongchengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
    target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
    radioBtnMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound for clicks only; nothing is assigned on the target for them.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cgdt_ykg, "method 'onViewClicked'");
    ivCgdtYkgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cgdt_ybj, "method 'onViewClicked'");
    ivCgdtYbjClick = view;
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
    CgdtUI target = this.target;
    // Calling unbind a second time throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so that it no longer holds references into the
    // layout once unbound.
    target.mSmartRefresh = null;
    target.mrv_supply = null;
    target.ll_nodata = null;
    target.llFilter1 = null;
    target.tvFilter1 = null;
    target.ivFilter1 = null;
    target.llFilter2 = null;
    target.tvFilter2 = null;
    target.ivFilter2 = null;
    target.llFilter3 = null;
    target.tvFilter3 = null;
    target.ivFilter3 = null;
    target.llFilter4 = null;
    target.tvFilter4 = null;
    target.ivFilter4 = null;
    target.radioBtnTongcheng = null;
    target.radioBtnMap = null;

    // Removing each listener drops the anonymous click objects, which capture target, so the views
    // no longer keep the activity reachable.
    llFilter1Click.setOnClickListener(null);
    llFilter1Click = null;
    llFilter2Click.setOnClickListener(null);
    llFilter2Click = null;
    llFilter3Click.setOnClickListener(null);
    llFilter3Click = null;
    llFilter4Click.setOnClickListener(null);
    llFilter4Click = null;
    radioBtnTongchengClick.setOnClickListener(null);
    radioBtnTongchengClick = null;
    radioBtnMapClick.setOnClickListener(null);
    radioBtnMapClick = null;
    llSearchClick.setOnClickListener(null);
    llSearchClick = null;
    ivCgdtYkgClick.setOnClickListener(null);
    ivCgdtYkgClick = null;
    ivCgdtYbjClick.setOnClickListener(null);
    ivCgdtYbjClick = null;
  }
}
