/*
 * Wires the five views of a goods row into a ShopGoodAdapter.ViewHolder, then releases them. The
 * constructor finds each view by id under the source view and stores it in the holder's matching
 * field. unbind nulls the same fields and can succeed only once per binding.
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

public class ShopGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopGoodAdapter.ViewHolder target;

    @UiThread
    public ShopGoodAdapter$ViewHolder_ViewBinding(ShopGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the row layout or the view has the wrong type. So the inflated layout must contain all
        // five ids.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_cjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tv_cjcount'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopGoodAdapter.ViewHolder target = this.target;
        // Clearing target before the fields are nulled makes a second unbind call throw instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_cjcount = null;
        target.tv_intro = null;
    }
}
