/*
 * Binds FareListUI's mrv_fare field to the required RecyclerView with id mrv_fare, searching the
 * activity's decor view when built from the activity alone. unbind clears the field and the
 * target, and calling it a second time throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class FareListUI_ViewBinding implements Unbinder {

    private FareListUI target;

    @UiThread
    public FareListUI_ViewBinding(FareListUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FareListUI_ViewBinding(FareListUI target, View view) {
        this.target = target;

        target.mrv_fare = Utils.findRequiredViewAsType(view, R.id.mrv_fare, "field 'mrv_fare'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FareListUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrv_fare = null;
    }
}
