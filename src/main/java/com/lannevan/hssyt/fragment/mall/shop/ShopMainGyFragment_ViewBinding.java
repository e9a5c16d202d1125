/*
 * Binds the three views that the supply fragment declares with BindView, looking each one up by id
 * in the inflated source view and casting it to the field's type. Butter Knife's
 * findRequiredViewAsType throws when an id is missing, so a layout without one fails at bind time.
 * unbind works once: it clears the target and the three fields, and a second call throws
 * IllegalStateException.
 */
package com.lannevan.hssyt.fragment.mall.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class ShopMainGyFragment_ViewBinding implements Unbinder {
    private ShopMainGyFragment target;

    @UiThread
    public ShopMainGyFragment_ViewBinding(ShopMainGyFragment target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mrv_supply = Utils.findRequiredViewAsType(source, R.id.mrv_supply, "field 'mrv_supply'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopMainGyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.mSmartRefresh = null;
        target.mrv_supply = null;
        target.ll_nodata = null;
    }
}
