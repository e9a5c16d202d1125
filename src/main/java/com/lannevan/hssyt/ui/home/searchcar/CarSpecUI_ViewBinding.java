/*
 * Connects CarSpecUI's annotated fields to the views in its layout and sends submit taps to
 * onViewClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and a second unbind throws.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CarSpecUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeat unbind is detected.
     */
    private CarSpecUI target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View submitView;

    @UiThread
    public CarSpecUI_ViewBinding(CarSpecUI target) {
        // Looks the views up under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarSpecUI_ViewBinding(final CarSpecUI target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing from the layout, with the field name in
        // the message.
        target.mulLength = Utils.findRequiredViewAsType(source, R.id.mul_length, "field 'mulLength'", RecyclerView.class);
        target.mulType = Utils.findRequiredViewAsType(source, R.id.mul_type, "field 'mulType'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSpecUI target = this.target;
        // Throws on a second call because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mulLength = null;
        target.mulType = null;
        target.submit = null;

        // Removes the listener so the view no longer holds a reference to the target.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
