/*
 * Binds the views of a CouponAddUI form to its fields and sends every tap on its clickable views
 * to the single onViewClicked method. Only the two text labels, the two time labels and the add
 * button get listeners, and each of these views is also kept in a private field. unbind clears the
 * target's fields and those listeners, and it can run only once.
 */
package com.lannevan.hssyt.ui.mall.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CouponAddUI_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and marks the binding as spent.
     */
    private CouponAddUI target;

    private View view7f090996;
    private View view7f090995;
    private View view7f090987;
    private View view7f09086f;
    private View view7f0900e3;

    @UiThread
    public CouponAddUI_ViewBinding(CouponAddUI target) {
        // Uses the window's decor view as the root, so this must run after the content layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponAddUI_ViewBinding(CouponAddUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks the view up and casts it in one step, and it fails with the
        // given description if the id is absent or the view has a different type.
        target.et_yhje = Utils.findRequiredViewAsType(source, R.id.et_yhje, "field 'et_yhje'", EditText.class);
        target.et_mjeky = Utils.findRequiredViewAsType(source, R.id.et_mjeky, "field 'et_mjeky'", EditText.class);
        // This view is both a field on the target and a click source, so it is looked up once,
        // cast for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_sylx, "field 'tv_sylx' and method 'onViewClicked'");
        target.tv_sylx = Utils.castView(view, R.id.tv_sylx, "field 'tv_sylx'", TextView.class);
        view7f090996 = view;
        // Taps are debounced, and the anonymous class captures target, which is why unbind must
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_syfw, "field 'tv_syfw' and method 'onViewClicked'");
        target.tv_syfw = Utils.castView(view, R.id.tv_syfw, "field 'tv_syfw'", TextView.class);
        view7f090995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
        target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        view7f090987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
        target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        view7f09086f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_sysm = Utils.findRequiredViewAsType(source, R.id.et_sysm, "field 'et_sysm'", EditText.class);
        // The add button is bound only for clicks, so the target has no field for it, and this
        // private field is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.btn_addCoupon, "method 'onViewClicked'");
        view7f0900e3 = view;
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
        CouponAddUI target = this.target;
        // A repeated unbind fails here instead of hitting a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the form's views from the activity once the binding is
        // undone.
        target.et_yhje = null;
        target.et_mjeky = null;
        target.tv_sylx = null;
        target.tv_syfw = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.et_sysm = null;

        // Detaching each listener drops its captured reference to the activity, and nulling the
        // field lets the view be released.
        view7f090996.setOnClickListener(null);
        view7f090996 = null;
        view7f090995.setOnClickListener(null);
        view7f090995 = null;
        view7f090987.setOnClickListener(null);
        view7f090987 = null;
        view7f09086f.setOnClickListener(null);
        view7f09086f = null;
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
    }
}
