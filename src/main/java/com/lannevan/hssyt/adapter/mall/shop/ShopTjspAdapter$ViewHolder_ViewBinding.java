/*
 * Wires the six views of a goods row into a ShopTjspAdapter.ViewHolder and releases them later.
 * The constructor looks up each view by id under the source view and assigns it to the holder's
 * field. unbind nulls those fields and throws if called a second time.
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

public class ShopTjspAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopTjspAdapter.ViewHolder target;

    @UiThread
    public ShopTjspAdapter$ViewHolder_ViewBinding(ShopTjspAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or wrong view type makes this lookup throw an exception that names the
        // field. The row layout must therefore define all six ids, including the count and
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
        ShopTjspAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields, any later unbind finds null and throws
        // instead of clearing twice.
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
