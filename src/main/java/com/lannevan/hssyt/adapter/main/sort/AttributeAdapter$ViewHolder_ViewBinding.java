/*
 * Attaches an AttributeAdapter row holder's title text and nested grid list to the views in its
 * item layout, and detaches them again. ButterKnife.bind in the holder finds this class by name
 * and runs the constructor.
 */
package com.lannevan.hssyt.adapter.main.sort;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttributeAdapter.ViewHolder target;

  @UiThread
  public AttributeAdapter$ViewHolder_ViewBinding(AttributeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field named in the message, if the id is missing from
    // the layout or the view is of another type.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.mrv_sort = Utils.findRequiredViewAsType(source, R.id.mrv_sort, "field 'mrv_sort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributeAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.mrv_sort = null;
  }
}
