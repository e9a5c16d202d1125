/*
 * Binds AddGoodSpecsUI's views: it looks up ll_views and attaches a debounced click on
 * btn_addPrice that forwards to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root. unbind clears the field and the listener, and it may run only
 * once.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AddGoodSpecsUI_ViewBinding implements Unbinder {
    private AddGoodSpecsUI target;

    private View view7f0900e5;

    @UiThread
    public AddGoodSpecsUI_ViewBinding(AddGoodSpecsUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodSpecsUI_ViewBinding(final AddGoodSpecsUI target, View source) {
        this.target = target;

        View view;
        target.ll_views = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'll_views'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_addPrice, "method 'onViewClicked'");
        view7f0900e5 = view;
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
        AddGoodSpecsUI target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_views = null;

        // Detaching the listener drops its reference to the activity.
        view7f0900e5.setOnClickListener(null);
        view7f0900e5 = null;
    }
}
