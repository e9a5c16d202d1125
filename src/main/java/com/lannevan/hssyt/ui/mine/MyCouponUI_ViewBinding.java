/*
 * Butter Knife binder for MyCouponUI: it finds the coupon XRecyclerView and the no-data layout
 * under the source view, by default the window's decor view, assigns them to the activity, and
 * nulls them on unbind.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class MyCouponUI_ViewBinding implements Unbinder {

    private MyCouponUI target;

    @UiThread
    public MyCouponUI_ViewBinding(MyCouponUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponUI_ViewBinding(MyCouponUI target, View source) {
        this.target = target;

        target.xrv_coupon = Utils.findRequiredViewAsType(source, R.id.xrv_coupon, "field 'xrv_coupon'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponUI target = this.target;
        // A second unbind throws, since the first one cleared target before nulling the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xrv_coupon = null;
        target.ll_nodata = null;
    }
}
