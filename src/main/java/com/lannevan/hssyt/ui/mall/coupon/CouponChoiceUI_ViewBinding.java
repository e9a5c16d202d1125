/*
 * Connects a CouponChoiceUI to its layout. Four views are looked up and cast into the target's
 * fields, and the confirm button's taps go through a debouncing listener to onViewClicked. unbind
 * clears those fields, detaches the listener, and refuses to run twice.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class CouponChoiceUI_ViewBinding implements Unbinder {
    /**
     * Null once unbound, and that null is what the check in unbind relies on.
     */
    private CouponChoiceUI target;

    private View view7f090104;

    @UiThread
    public CouponChoiceUI_ViewBinding(CouponChoiceUI target) {
        // Searches from the window's decor view, so the activity's content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponChoiceUI_ViewBinding(CouponChoiceUI target, View source) {
        this.target = target;

        View view;
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        // The list is looked up as the app's RecyclerViewUtil type, so the layout must declare
        // that class under this id, or the cast fails.
        target.mrv_coupon = Utils.findRequiredViewAsType(source, R.id.mrv_coupon, "field 'mrv_coupon'", RecyclerViewUtil.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        // The confirm button has no field on the target, so it is kept only here so that unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
        view7f090104 = view;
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
        CouponChoiceUI target = this.target;
        // A second unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_coupon = null;
        target.ll_nodata = null;
        target.mrv_coupon = null;
        target.tv_result = null;

        // Removing the listener drops its captured reference to the activity.
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
    }
}
