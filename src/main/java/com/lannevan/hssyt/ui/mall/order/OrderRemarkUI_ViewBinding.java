/*
 * Binds OrderRemarkUI's edit box, sends taps on the remark button to its onViewClicked, and
 * reverses both in unbind.
 */
package com.lannevan.hssyt.ui.mall.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OrderRemarkUI_ViewBinding implements Unbinder {
    private OrderRemarkUI target;

    /**
     * Kept so unbind can remove the listener it set.
     */
    private View view2131296527;

    @UiThread
    public OrderRemarkUI_ViewBinding(OrderRemarkUI target) {
        // Searches the window's decor view, which holds the screen's views only after the layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderRemarkUI_ViewBinding(final OrderRemarkUI target, View source) {
        this.target = target;

        View view;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_remark, "method 'onViewClicked'");
        view2131296527 = view;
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
        OrderRemarkUI target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;

        // Clearing the listener drops the anonymous class's reference to target.
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
    }
}
