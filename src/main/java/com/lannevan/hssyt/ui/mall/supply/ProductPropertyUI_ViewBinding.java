/*
 * Binds ProductPropertyUI's rlvProduct field to the required RecyclerView with id rlv_product,
 * searching the activity's decor view when only the activity is given. unbind clears that field
 * and drops the target, and a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ProductPropertyUI_ViewBinding implements Unbinder {

    private ProductPropertyUI target;

    @UiThread
    public ProductPropertyUI_ViewBinding(ProductPropertyUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductPropertyUI_ViewBinding(ProductPropertyUI target, View view) {
        this.target = target;

        target.rlvProduct = Utils.findRequiredViewAsType(view, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductPropertyUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvProduct = null;
    }
}
