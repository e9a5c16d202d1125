/*
 * Binds the fragment's RecyclerView field to the inflated layout and throws if the view is missing
 * or of another type. unbind clears the field and throws when called a second time.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeMultiFragment_ViewBinding implements Unbinder {
  private GoodsTypeMultiFragment target;

  @UiThread
  public GoodsTypeMultiFragment_ViewBinding(GoodsTypeMultiFragment target, View source) {
    this.target = target;

    target.mrv_type = Utils.findRequiredViewAsType(source, R.id.mrv_type, "field 'mrv_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeMultiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_type = null;
  }
}
