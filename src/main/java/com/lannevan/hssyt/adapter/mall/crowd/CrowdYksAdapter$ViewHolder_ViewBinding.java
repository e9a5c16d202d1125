/*
 * Fills the nine view fields of a CrowdYksAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up each view by id under the given root and casts it to the field's
 * type. The row layout must therefore hold every listed id with a matching widget type, or the
 * lookup fails. unbind releases the holder and nulls every field it set.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdYksAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private CrowdYksAdapter.ViewHolder target;

    @UiThread
    public CrowdYksAdapter$ViewHolder_ViewBinding(CrowdYksAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the failure message when the id is missing or its
        // view has another type.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.btn_find = Utils.findRequiredViewAsType(source, R.id.btn_find, "field 'btn_find'", TextView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.pb_sales = Utils.findRequiredViewAsType(source, R.id.pb_sales, "field 'pb_sales'", ProgressBar.class);
        target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrowdYksAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the holder is no longer referenced from here
        // even though its fields are emptied one by one below.
        this.target = null;

        target.tv_time = null;
        target.btn_find = null;
        target.iv_cover = null;
        target.tv_title = null;
        target.pb_sales = null;
        target.tv_sales = null;
        target.tv_intro = null;
        target.tv_count = null;
        target.btn_finish = null;
    }
}
