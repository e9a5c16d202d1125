/*
 * Looks up, from a root view, the seven views that CouponUseInfoUI declares with @BindView,
 * casting each to its field type, and sets them back to null in unbind. No click handlers are
 * bound, so unbind only clears fields; a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class CouponUseInfoUI_ViewBinding implements Unbinder {
  private CouponUseInfoUI target;

  @UiThread
  public CouponUseInfoUI_ViewBinding(CouponUseInfoUI target) {
    // When an activity is bound, the lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponUseInfoUI_ViewBinding(CouponUseInfoUI target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or if the view found is not of the
    // requested type.
    target.tv_mjeky = Utils.findRequiredViewAsType(source, R.id.tv_mjeky, "field 'tv_mjeky'", TextView.class);
    target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
    target.tv_syfw = Utils.findRequiredViewAsType(source, R.id.tv_syfw, "field 'tv_syfw'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_sysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tv_sysm'", TextView.class);
    target.xrv_couponUse = Utils.findRequiredViewAsType(source, R.id.xrv_couponUse, "field 'xrv_couponUse'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponUseInfoUI target = this.target;
    // target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mjeky = null;
    target.tv_yhje = null;
    target.tv_syfw = null;
    target.tv_time = null;
    target.tv_sysm = null;
    target.xrv_couponUse = null;
    target.ll_nodata = null;
  }
}
