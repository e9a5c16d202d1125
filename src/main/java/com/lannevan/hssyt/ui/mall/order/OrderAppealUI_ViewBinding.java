/*
 * Binds OrderAppealUI's annotated views by id from a source view, casts each one to its field
 * type, and routes clicks on the reason field and the submit button to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners, and a second call throws.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderAppealUI_ViewBinding implements Unbinder {
  private OrderAppealUI target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View viewTkyy;

  private View viewAppeal;

  @UiThread
  public OrderAppealUI_ViewBinding(OrderAppealUI target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAppealUI_ViewBinding(final OrderAppealUI target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the layout, and the message names the field
    // or method.
    view = Utils.findRequiredView(source, R.id.tv_tkyy, "field 'tv_tkyy' and method 'onViewClicked'");
    target.tv_tkyy = Utils.castView(view, R.id.tv_tkyy, "field 'tv_tkyy'", TextView.class);
    viewTkyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_tkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tv_tkje'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_appeal, "method 'onViewClicked'");
    viewAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAppealUI target = this.target;
    // target doubles as the bound flag; it is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tkyy = null;
    target.tv_tkje = null;
    target.et_content = null;
    target.mrv_photos = null;

    viewTkyy.setOnClickListener(null);
    viewTkyy = null;
    viewAppeal.setOnClickListener(null);
    viewAppeal = null;
  }
}
