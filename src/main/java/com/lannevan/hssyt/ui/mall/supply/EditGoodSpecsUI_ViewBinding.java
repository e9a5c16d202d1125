/*
 * Wires EditGoodSpecsUI to its layout. The one-argument constructor searches the activity's decor
 * view, ll_views is looked up as a required LinearLayout, and btn_addPrice gets a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by clearing the field and the
 * listener and dropping the target, and a second call throws IllegalStateException. Binding must
 * run after the layout is set, because a missing required view makes the lookup throw.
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

public class EditGoodSpecsUI_ViewBinding implements Unbinder {

    private EditGoodSpecsUI target;

    private View btnAddPriceView;

    @UiThread
    public EditGoodSpecsUI_ViewBinding(EditGoodSpecsUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditGoodSpecsUI_ViewBinding(final EditGoodSpecsUI target, View view) {
        this.target = target;

        target.ll_views = Utils.findRequiredViewAsType(view, R.id.ll_views, "field 'll_views'", LinearLayout.class);

        btnAddPriceView = Utils.findRequiredView(view, R.id.btn_addPrice, "method 'onViewClicked'");
        btnAddPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditGoodSpecsUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_views = null;

        btnAddPriceView.setOnClickListener(null);
        btnAddPriceView = null;
    }
}
