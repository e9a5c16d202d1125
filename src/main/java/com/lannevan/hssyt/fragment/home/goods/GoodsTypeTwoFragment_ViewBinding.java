/*
 * Attaches the mrv_type view found in source to the fragment's field, and findRequiredViewAsType
 * throws if the view is missing or of another type. unbind clears the field and drops the target.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GoodsTypeTwoFragment_ViewBinding implements Unbinder {
    private GoodsTypeTwoFragment target;

    @UiThread
    public GoodsTypeTwoFragment_ViewBinding(GoodsTypeTwoFragment target, View source) {
        this.target = target;

        target.mrv_type = Utils.findRequiredViewAsType(source, R.id.mrv_type, "field 'mrv_type'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeTwoFragment target = this.target;
        // Clearing target first means a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrv_type = null;
    }
}
