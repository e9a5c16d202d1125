/*
 * Looks up the views of a SupplyMyUI screen by resource id, stores them in the screen's fields,
 * and sends clicks on four tab labels and two buttons to the screen's single onViewClicked method.
 * All lookups run in the constructor and all are required, so the layout must already hold every
 * id with a matching view class. unbind reverses the work once: it nulls the screen's fields,
 * detaches the six listeners and drops its own references.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class SupplyMyUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that it has
   * already run.
   */
  private SupplyMyUI target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them; btn_yfgl and
   * btn_fbgy have no field on the screen, so these are the only references to them.
   */
  private View tvTypeXszView;
  private View tvTypeDsjView;
  private View tvTypeBbhView;
  private View tvTypeYxjView;
  private View btnYfglView;
  private View btnFbgyView;

  @UiThread
  public SupplyMyUI_ViewBinding(SupplyMyUI target) {
    // Starts lookups at the window's decor view, so the screen's content view must already be set,
    // or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyMyUI_ViewBinding(SupplyMyUI target, View source) {
    this.target = target;

    // A required lookup throws instead of returning null when the id is absent, and the typed
    // variant also checks the class; the quoted text names the field in that error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    View view;
    // Lookup and cast are split so one found view both fills the field and receives the listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_typeXsz, "field 'tv_typeXsz' and method 'onViewClicked'");
    target.tv_typeXsz = Utils.castView(view, R.id.tv_typeXsz, "field 'tv_typeXsz'", TextView.class);
    tvTypeXszView = view;
    // The debouncing listener filters rapid repeated clicks; the anonymous class captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this one handler, which gets the clicked view so it can tell
        // which one fired.
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeXsz = Utils.findRequiredView(source, R.id.vw_typeXsz, "field 'vw_typeXsz'");
    target.xrv_supplyXsz = Utils.findRequiredViewAsType(source, R.id.xrv_supplyXsz, "field 'xrv_supplyXsz'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeDsj, "field 'tv_typeDsj' and method 'onViewClicked'");
    target.tv_typeDsj = Utils.castView(view, R.id.tv_typeDsj, "field 'tv_typeDsj'", TextView.class);
    tvTypeDsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeDsj = Utils.findRequiredView(source, R.id.vw_typeDsj, "field 'vw_typeDsj'");
    target.xrv_supplyDsj = Utils.findRequiredViewAsType(source, R.id.xrv_supplyDsj, "field 'xrv_supplyDsj'", XRecyclerView.class);
    target.ll_supplyBbh = Utils.findRequiredViewAsType(source, R.id.ll_supplyBbh, "field 'll_supplyBbh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_typeBbh, "field 'tv_typeBbh' and method 'onViewClicked'");
    target.tv_typeBbh = Utils.castView(view, R.id.tv_typeBbh, "field 'tv_typeBbh'", TextView.class);
    tvTypeBbhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeBbh = Utils.findRequiredView(source, R.id.vw_typeBbh, "field 'vw_typeBbh'");
    target.xrv_supplyBbh = Utils.findRequiredViewAsType(source, R.id.xrv_supplyBbh, "field 'xrv_supplyBbh'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_typeYxj, "field 'tv_typeYxj' and method 'onViewClicked'");
    target.tv_typeYxj = Utils.castView(view, R.id.tv_typeYxj, "field 'tv_typeYxj'", TextView.class);
    tvTypeYxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeYxj = Utils.findRequiredView(source, R.id.vw_typeYxj, "field 'vw_typeYxj'");
    target.xrv_supplyYxj = Utils.findRequiredViewAsType(source, R.id.xrv_supplyYxj, "field 'xrv_supplyYxj'", XRecyclerView.class);
    // Bound only for its click: the screen has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_yfgl, "method 'onViewClicked'");
    btnYfglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fbgy, "method 'onViewClicked'");
    btnFbgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyMyUI target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_typeXsz = null;
    target.vw_typeXsz = null;
    target.xrv_supplyXsz = null;
    target.tv_typeDsj = null;
    target.vw_typeDsj = null;
    target.xrv_supplyDsj = null;
    target.ll_supplyBbh = null;
    target.tv_typeBbh = null;
    target.vw_typeBbh = null;
    target.xrv_supplyBbh = null;
    target.tv_typeYxj = null;
    target.vw_typeYxj = null;
    target.xrv_supplyYxj = null;

    // Each listener holds target, so removing it breaks the path from the view tree back to the
    // screen.
    tvTypeXszView.setOnClickListener(null);
    tvTypeXszView = null;
    tvTypeDsjView.setOnClickListener(null);
    tvTypeDsjView = null;
    tvTypeBbhView.setOnClickListener(null);
    tvTypeBbhView = null;
    tvTypeYxjView.setOnClickListener(null);
    tvTypeYxjView = null;
    btnYfglView.setOnClickListener(null);
    btnYfglView = null;
    btnFbgyView.setOnClickListener(null);
    btnFbgyView = null;
  }
}
