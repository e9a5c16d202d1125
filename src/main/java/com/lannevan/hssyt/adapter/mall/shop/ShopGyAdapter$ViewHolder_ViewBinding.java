/*
 * Wires the six views of a goods row into a ShopGyAdapter.ViewHolder and later releases them. The
 * constructor looks up each view by id under the source view and stores it in the holder's field.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopGyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopGyAdapter.ViewHolder target;

    @UiThread
    public ShopGyAdapter$ViewHolder_ViewBinding(ShopGyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is absent or the view has
        // another type. The row layout must therefore provide all six ids, including the count and
        // distance views.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_cjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tv_cjcount'", TextView.class);
        target.tv_qdcount = Utils.findRequiredViewAsType(source, R.id.tv_qdcount, "field 'tv_qdcount'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopGyAdapter.ViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_cjcount = null;
        target.tv_qdcount = null;
        target.tv_distance = null;
    }
}
