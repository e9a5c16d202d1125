/*
 * Wires OrderEvaluateUI's annotated view fields and its submit button to the views in the
 * activity's layout, and undoes that wiring in unbind.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;
import com.lannevan.hssyt.utils.StarBarUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderEvaluateUI_ViewBinding implements Unbinder {
  private OrderEvaluateUI target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnEvaluateView;

  @UiThread
  public OrderEvaluateUI_ViewBinding(OrderEvaluateUI target) {
    // The activity form looks up views in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluateUI_ViewBinding(final OrderEvaluateUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'mStarBar'", StarBarUtil.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "method 'onViewClicked'");
    btnEvaluateView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // limits double submits.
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
    OrderEvaluateUI target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_orderGood = null;
    target.fl_label = null;
    target.mStarBar = null;
    target.et_content = null;
    target.mrv_photos = null;

    btnEvaluateView.setOnClickListener(null);
    btnEvaluateView = null;
  }
}
