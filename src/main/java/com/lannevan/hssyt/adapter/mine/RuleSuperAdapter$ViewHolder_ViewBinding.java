/*
 * Connects a RuleSuperAdapter.ViewHolder to its row. The constructor finds the title, arrow,
 * detail container and nested list by ID and casts each one to its field's type, and unbind nulls
 * them again. The lookup fails with an exception naming the field if the row lacks one of these
 * IDs.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class RuleSuperAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here makes a repeated unbind throw instead of running twice.
   */
  private RuleSuperAdapter.ViewHolder target;

  @UiThread
  public RuleSuperAdapter$ViewHolder_ViewBinding(RuleSuperAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.mrv_rule = Utils.findRequiredViewAsType(source, R.id.mrv_rule, "field 'mrv_rule'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleSuperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_arrow = null;
    target.ll_item = null;
    target.mrv_rule = null;
  }
}
