/*
 * Fills and clears the view fields of FindLogisticsUI. The constructor looks up each id in a
 * source view and assigns the match to the activity field of the same name. unbind sets those
 * fields back to null and may run only once per binding.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class FindLogisticsUI_ViewBinding implements Unbinder {
  private FindLogisticsUI target;

  @UiThread
  public FindLogisticsUI_ViewBinding(FindLogisticsUI target) {
    // Uses the window's decor view as the source, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindLogisticsUI_ViewBinding(FindLogisticsUI target, View source) {
    this.target = target;

    // The required lookup fails when the id is missing from the source view or the view is not of
    // the given type; the string names the field in that error.
    target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
    target.tv_shdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tv_shdz'", TextView.class);
    target.ll_typeOne = Utils.findRequiredViewAsType(source, R.id.ll_typeOne, "field 'll_typeOne'", LinearLayout.class);
    target.tv_kdmc = Utils.findRequiredViewAsType(source, R.id.tv_kdmc, "field 'tv_kdmc'", TextView.class);
    target.tv_kddh = Utils.findRequiredViewAsType(source, R.id.tv_kddh, "field 'tv_kddh'", TextView.class);
    target.ll_typeTwo = Utils.findRequiredViewAsType(source, R.id.ll_typeTwo, "field 'll_typeTwo'", LinearLayout.class);
    target.tv_cygs = Utils.findRequiredViewAsType(source, R.id.tv_cygs, "field 'tv_cygs'", TextView.class);
    target.tv_lxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tv_lxdh'", TextView.class);
    target.tv_cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'tv_cphm'", TextView.class);
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
    target.mrv_logistics = Utils.findRequiredViewAsType(source, R.id.mrv_logistics, "field 'mrv_logistics'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLogisticsUI target = this.target;
    // A second unbind call reaches here and throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail.
    this.target = null;

    target.tv_ddbh = null;
    target.tv_shdz = null;
    target.ll_typeOne = null;
    target.tv_kdmc = null;
    target.tv_kddh = null;
    target.ll_typeTwo = null;
    target.tv_cygs = null;
    target.tv_lxdh = null;
    target.tv_cphm = null;
    target.mrv_photos = null;
    target.mrv_logistics = null;
  }
}
