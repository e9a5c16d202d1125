/*
 * Fills AdvDynamicChoiceUI's list and no-data fields from the layout; unbind clears them once.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the post list and the no-data panel of AdvDynamicChoiceUI.
 */
public class AdvDynamicChoiceUI_ViewBinding implements Unbinder {
  private AdvDynamicChoiceUI target;

  @UiThread
  public AdvDynamicChoiceUI_ViewBinding(AdvDynamicChoiceUI target) {
    // Searches the decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvDynamicChoiceUI_ViewBinding(AdvDynamicChoiceUI target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException at bind time.
    target.mrv_dynamic = Utils.findRequiredViewAsType(source, R.id.mrv_dynamic, "field 'mrv_dynamic'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvDynamicChoiceUI target = this.target;
    // A null target means the binding was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_dynamic = null;
    target.ll_nodata = null;
  }
}
