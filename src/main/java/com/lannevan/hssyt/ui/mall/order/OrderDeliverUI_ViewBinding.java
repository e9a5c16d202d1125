/*
 * Connects an OrderDeliverUI screen to its layout: it looks up each view by resource id, stores it
 * in the screen's fields, and sends clicks on four views to the screen's onViewClicked method. The
 * constructor does all lookups and listener setup in one pass, and it keeps the clickable views so
 * their listeners can be removed later. unbind reverses both steps and may run only once, since a
 * second call throws.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class OrderDeliverUI_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind; null means the bindings are already cleared, which unbind
   * checks first.
   */
  private OrderDeliverUI target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View kdgsView;
  private View typePtkdButtonView;
  private View typeWlhyButtonView;
  private View deliverButtonView;

  @UiThread
  public OrderDeliverUI_ViewBinding(OrderDeliverUI target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeliverUI_ViewBinding(final OrderDeliverUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the description string
    // names the field in that error.
    target.tv_addressUser = Utils.findRequiredViewAsType(source, R.id.tv_addressUser, "field 'tv_addressUser'", TextView.class);
    target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
    target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
    target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
    target.ll_typePtkd = Utils.findRequiredViewAsType(source, R.id.ll_typePtkd, "field 'll_typePtkd'", LinearLayout.class);
    target.iv_typePtkd = Utils.findRequiredViewAsType(source, R.id.iv_typePtkd, "field 'iv_typePtkd'", ImageView.class);
    target.et_kddh = Utils.findRequiredViewAsType(source, R.id.et_kddh, "field 'et_kddh'", EditText.class);
    // tv_kdgs is both a field and a click target, so it is found as a plain View, cast for the
    // field, and saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_kdgs, "field 'tv_kdgs' and method 'onViewClicked'");
    target.tv_kdgs = Utils.castView(view, R.id.tv_kdgs, "field 'tv_kdgs'", TextView.class);
    kdgsView = view;
    // The debouncing listener drops rapid repeat clicks. All four views share onViewClicked, so
    // the handler must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_typeWlhy = Utils.findRequiredViewAsType(source, R.id.ll_typeWlhy, "field 'll_typeWlhy'", LinearLayout.class);
    target.iv_typeWlhy = Utils.findRequiredViewAsType(source, R.id.iv_typeWlhy, "field 'iv_typeWlhy'", ImageView.class);
    target.et_wlgsmc = Utils.findRequiredViewAsType(source, R.id.et_wlgsmc, "field 'et_wlgsmc'", EditText.class);
    target.et_lxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
    target.et_cphm = Utils.findRequiredViewAsType(source, R.id.et_cphm, "field 'et_cphm'", EditText.class);
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerViewUtil.class);
    // The three buttons have no field on the screen; only their listeners matter.
    view = Utils.findRequiredView(source, R.id.btn_typePtkd, "method 'onViewClicked'");
    typePtkdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWlhy, "method 'onViewClicked'");
    typeWlhyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "method 'onViewClicked'");
    deliverButtonView = view;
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
    OrderDeliverUI target = this.target;
    // Guards against double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first so this binding no longer keeps the screen reachable.
    this.target = null;

    target.tv_addressUser = null;
    target.tv_addressPhone = null;
    target.tv_address = null;
    target.tv_ddbh = null;
    target.tv_cjsj = null;
    target.mrv_orderGood = null;
    target.ll_typePtkd = null;
    target.iv_typePtkd = null;
    target.et_kddh = null;
    target.tv_kdgs = null;
    target.ll_typeWlhy = null;
    target.iv_typeWlhy = null;
    target.et_wlgsmc = null;
    target.et_lxdh = null;
    target.et_cphm = null;
    target.mrv_photos = null;

    // Each anonymous listener captures the screen, so removing the listeners stops the views from
    // keeping it alive.
    kdgsView.setOnClickListener(null);
    kdgsView = null;
    typePtkdButtonView.setOnClickListener(null);
    typePtkdButtonView = null;
    typeWlhyButtonView.setOnClickListener(null);
    typeWlhyButtonView = null;
    deliverButtonView.setOnClickListener(null);
    deliverButtonView = null;
  }
}
