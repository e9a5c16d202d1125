/*
 * Binds the category grid to its activity field and routes debounced clicks on the submit button
 * to the activity's no-argument onViewClicked. The submit button is held only by this binder, not
 * by the activity, so unbind can detach its listener. unbind throws if called twice.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopTypeChoiceUI_ViewBinding implements Unbinder {
  private ShopTypeChoiceUI target;

  private View view2131298704;

  @UiThread
  public ShopTypeChoiceUI_ViewBinding(ShopTypeChoiceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTypeChoiceUI_ViewBinding(final ShopTypeChoiceUI target, View source) {
    this.target = target;

    View view;
    target.mrv_caregory = Utils.findRequiredViewAsType(source, R.id.mrv_caregory, "field 'mrv_caregory'", RecyclerView.class);
    // The submit view has no activity field, but the lookup still throws if its id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131298704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeChoiceUI target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_caregory = null;

    view2131298704.setOnClickListener(null);
    view2131298704 = null;
  }
}
