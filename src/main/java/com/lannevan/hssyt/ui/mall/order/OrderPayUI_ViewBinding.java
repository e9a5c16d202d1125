/*
 * Connects OrderPayUI's fields to views found under a root view, sends taps on the three payment
 * rows and on the pay button to its onViewClicked, and undoes both in unbind. The constructor
 * fills the six view fields and registers four debounced click listeners. It keeps each clicked
 * view in its own field so that unbind can detach exactly those listeners. Bind once per target,
 * and call unbind only once.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class OrderPayUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind throw.
     */
    private OrderPayUI target;

    /**
     * Held only so unbind can clear the listener set on this view; the other three view fields
     * serve the same purpose.
     */
    private View view2131297225;
    private View view2131297226;
    private View view2131297224;
    private View view2131296533;

    @UiThread
    public OrderPayUI_ViewBinding(OrderPayUI target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayUI_ViewBinding(final OrderPayUI target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is missing
        // under source or the view has another type, so the layout and the fields must stay in
        // step.
        target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
        target.tv_payMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tv_payMoney'", TextView.class);
        target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
        target.cb_payOne = Utils.findRequiredViewAsType(source, R.id.cb_payOne, "field 'cb_payOne'", CheckBox.class);
        target.cb_payTwo = Utils.findRequiredViewAsType(source, R.id.cb_payTwo, "field 'cb_payTwo'", CheckBox.class);
        target.cb_payThree = Utils.findRequiredViewAsType(source, R.id.cb_payThree, "field 'cb_payThree'", CheckBox.class);
        // The four clickable views share one handler, and onViewClicked tells them apart by the
        // tapped view, which is passed through as p0.
        view = Utils.findRequiredView(source, R.id.ll_payOne, "method 'onViewClicked'");
        view2131297225 = view;
        // Debounced: a repeat tap that arrives while a click is still being handled is dropped, so
        // a double tap on a payment row or on the pay button acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payTwo, "method 'onViewClicked'");
        view2131297226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payThree, "method 'onViewClicked'");
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        view2131296533 = view;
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
        OrderPayUI target = this.target;
        // Reading target and then clearing it makes a second unbind fail at once instead of
        // writing to fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrv_orderGood = null;
        target.tv_payMoney = null;
        target.tv_payPrice = null;
        target.cb_payOne = null;
        target.cb_payTwo = null;
        target.cb_payThree = null;

        // Removing the listeners drops each anonymous class's reference to target, so the views no
        // longer keep the activity reachable.
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297226.setOnClickListener(null);
        view2131297226 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
    }
}
