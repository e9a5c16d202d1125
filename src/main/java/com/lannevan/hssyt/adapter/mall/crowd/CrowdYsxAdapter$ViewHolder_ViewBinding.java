/*
 * Fills the seven view fields of a CrowdYsxAdapter.ViewHolder from a row view by looking up each
 * id and casting it to the field's type. Setup fails if the layout lacks an id or holds a
 * different widget type. unbind clears every field and may run only once.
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

public class CrowdYsxAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind, which uses the null to detect a repeated call.
     */
    private CrowdYsxAdapter.ViewHolder target;

    @UiThread
    public CrowdYsxAdapter$ViewHolder_ViewBinding(CrowdYsxAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted name appears only in the error raised when the view is absent or mistyped.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.btn_find = Utils.findRequiredViewAsType(source, R.id.btn_find, "field 'btn_find'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.pb_sales = Utils.findRequiredViewAsType(source, R.id.pb_sales, "field 'pb_sales'", ProgressBar.class);
        target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrowdYsxAdapter.ViewHolder target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.btn_find = null;
        target.tv_title = null;
        target.pb_sales = null;
        target.tv_sales = null;
        target.tv_intro = null;
        target.tv_count = null;
    }
}
