/*
 * Binds OriginChoiceUI's mrv_origin RecyclerView and ll_nodata LinearLayout by id. It searches the
 * activity's decor view unless another root is passed. A missing view, or one of another class,
 * makes the constructor throw. unbind nulls both fields and the stored target, and calling it
 * twice throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OriginChoiceUI_ViewBinding implements Unbinder {
    private OriginChoiceUI target;

    @UiThread
    public OriginChoiceUI_ViewBinding(OriginChoiceUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OriginChoiceUI_ViewBinding(OriginChoiceUI target, View source) {
        this.target = target;

        target.mrv_origin = Utils.findRequiredViewAsType(source, R.id.mrv_origin, "field 'mrv_origin'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OriginChoiceUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrv_origin = null;
        target.ll_nodata = null;
    }
}
