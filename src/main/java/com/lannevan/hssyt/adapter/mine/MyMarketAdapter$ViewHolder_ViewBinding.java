/*
 * Connects a MyMarketAdapter.ViewHolder to the six TextViews of one inflated row by resource id,
 * and unbind releases them again. The constructor has to run before the holder's prepareData,
 * which writes to each of these fields.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyMarketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyMarketAdapter.ViewHolder target;

    @UiThread
    public MyMarketAdapter$ViewHolder_ViewBinding(MyMarketAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing under source or the view found
        // is not a TextView.
        target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
        target.tv_marketType = Utils.findRequiredViewAsType(source, R.id.tv_marketType, "field 'tv_marketType'", TextView.class);
        target.tv_marketName = Utils.findRequiredViewAsType(source, R.id.tv_marketName, "field 'tv_marketName'", TextView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_marketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tv_marketPrice'", TextView.class);
        target.tv_marketContent = Utils.findRequiredViewAsType(source, R.id.tv_marketContent, "field 'tv_marketContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling target before clearing the fields makes a second unbind throw rather than repeat
        // the work.
        MyMarketAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_createTime = null;
        target.tv_marketType = null;
        target.tv_marketName = null;
        target.tv_goodsName = null;
        target.tv_marketPrice = null;
        target.tv_marketContent = null;
    }
}
