/*
 * Binds OrderConfirmUI's annotated fields and click handler to views in a layout. The constructor
 * looks up each view by id, assigns it to the matching target field, and gives the four clickable
 * views a debouncing listener that forwards to target.onClick. It keeps those four views so that
 * unbind can detach their listeners and clear every bound field exactly once.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderConfirmUI_ViewBinding implements Unbinder {
    private OrderConfirmUI target;

    /**
     * Hold the views given click listeners, so unbind can remove those listeners later.
     */
    private View view2131297423;
    private View view2131297422;
    private View view2131297574;
    private View view2131298372;

    @UiThread
    public OrderConfirmUI_ViewBinding(OrderConfirmUI target) {
        // Searches the activity window's decor view, so the content layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirmUI_ViewBinding(final OrderConfirmUI target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field when the id is absent from
        // source or the view has another type.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_addressEmpty, "field 'll_addressEmpty' and method 'onClick'");
        target.ll_addressEmpty = Utils.castView(view, R.id.ll_addressEmpty, "field 'll_addressEmpty'", LinearLayout.class);
        view2131297423 = view;
        // The debouncing listener drops rapid repeat clicks, which keeps one tap from sending the
        // same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addressChoice, "field 'll_addressChoice' and method 'onClick'");
        target.ll_addressChoice = Utils.castView(view, R.id.ll_addressChoice, "field 'll_addressChoice'", LinearLayout.class);
        view2131297422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mrvGoods = Utils.findRequiredViewAsType(source, R.id.mrv_goods, "field 'mrvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131298372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_sumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tv_sumPrice'", TextView.class);
        target.tv_deleteDetail = Utils.findRequiredViewAsType(source, R.id.tv_deleteDetail, "field 'tv_deleteDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ptCouponMoney, "field 'll_ptCouponMoney' and method 'onClick'");
        target.ll_ptCouponMoney = Utils.castView(view, R.id.ll_ptCouponMoney, "field 'll_ptCouponMoney'", LinearLayout.class);
        view2131297574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_ptCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_ptCouponMoney, "field 'tv_ptCouponMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderConfirmUI target = this.target;
        // A second call throws because target was already cleared; target is nulled first so that
        // any later call fails too.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvInfo = null;
        target.ll_addressEmpty = null;
        target.ll_addressChoice = null;
        target.mrvGoods = null;
        target.tvCommit = null;
        target.tv_sumPrice = null;
        target.tv_deleteDetail = null;
        target.ll_ptCouponMoney = null;
        target.tv_ptCouponMoney = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // its onClick handler.
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
        view2131298372.setOnClickListener(null);
        view2131298372 = null;
        view2131297574.setOnClickListener(null);
        view2131297574 = null;
    }
}
