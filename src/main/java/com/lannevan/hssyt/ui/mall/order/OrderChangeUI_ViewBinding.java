/*
 * Looks up nine views of the order-change screen into its fields and sends taps on four buttons to
 * onViewClicked; unbind clears both. The buttons have no field on the screen, so the binding keeps
 * the only references to them and uses those to detach the listeners on unbind. Any missing id
 * makes construction throw, and unbinding twice throws too.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class OrderChangeUI_ViewBinding implements Unbinder {
  private OrderChangeUI target;

  /**
   * The sole references to the four buttons; without them unbind could not remove the listeners.
   */
  private View btnYhjgView;
  private View btnYfjgView;
  private View btnZfjgView;
  private View btnChangeView;

  @UiThread
  public OrderChangeUI_ViewBinding(OrderChangeUI target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderChangeUI_ViewBinding(final OrderChangeUI target, View source) {
    this.target = target;

    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    // The goods list is bound as RecyclerViewUtil, so the layout's view with this id has to be
    // that type or the cast fails.
    target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
    target.tv_orderRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderRemark, "field 'tv_orderRemark'", TextView.class);
    target.tv_spjg = Utils.findRequiredViewAsType(source, R.id.tv_spjg, "field 'tv_spjg'", TextView.class);
    target.et_yhjg = Utils.findRequiredViewAsType(source, R.id.et_yhjg, "field 'et_yhjg'", EditText.class);
    target.et_yfjg = Utils.findRequiredViewAsType(source, R.id.et_yfjg, "field 'et_yfjg'", EditText.class);
    target.et_zfjg = Utils.findRequiredViewAsType(source, R.id.et_zfjg, "field 'et_zfjg'", EditText.class);
    target.tv_zzjg = Utils.findRequiredViewAsType(source, R.id.tv_zzjg, "field 'tv_zzjg'", TextView.class);
    View view;
    // The buttons are only found, not cast, since nothing but the listener needs them; every
    // listener passes the tapped view to onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.btn_yhjg, "method 'onViewClicked'");
    btnYhjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yfjg, "method 'onViewClicked'");
    btnYfjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zfjg, "method 'onViewClicked'");
    btnZfjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChangeView = view;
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
    OrderChangeUI target = this.target;
    // Unbind is one-shot: the target is taken into a local and the field nulled, so a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderCode = null;
    target.tv_createTime = null;
    target.mrv_orderGood = null;
    target.tv_orderRemark = null;
    target.tv_spjg = null;
    target.et_yhjg = null;
    target.et_yfjg = null;
    target.et_zfjg = null;
    target.tv_zzjg = null;

    // Detaching the listeners stops the buttons from holding the anonymous listeners, which
    // reference the screen.
    btnYhjgView.setOnClickListener(null);
    btnYhjgView = null;
    btnYfjgView.setOnClickListener(null);
    btnYfjgView = null;
    btnZfjgView.setOnClickListener(null);
    btnZfjgView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
