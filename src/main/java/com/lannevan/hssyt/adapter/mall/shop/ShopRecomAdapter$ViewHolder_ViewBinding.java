/*
 * Wires the five views of a recommend row into a ShopRecomAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id under the source view, including the recommend
 * button, which is typed as TextView. unbind nulls every field and works only once.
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

public class ShopRecomAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopRecomAdapter.ViewHolder target;

    @UiThread
    public ShopRecomAdapter$ViewHolder_ViewBinding(ShopRecomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_cjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tv_cjcount'", TextView.class);
        // btn_recommend is looked up as a TextView, so the layout id may point to any TextView
        // subclass. A missing id throws an exception that names the field.
        target.btn_recommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btn_recommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopRecomAdapter.ViewHolder target = this.target;
        // Nulling target first means a second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_cjcount = null;
        target.btn_recommend = null;
    }
}
