/*
 * Binds SetCarStatus's two text views to its fields, wires them and a submit view to its
 * onViewClicked method, and undoes both on unbind. The constructor finds each view by id, casts
 * those that have fields to TextView, and keeps every clicked view in a field so unbind can remove
 * its listener. unbind may be called once; a second call throws.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SetCarStatus_ViewBinding implements Unbinder {
    private SetCarStatus target;

    private View view2131298533;
    private View view2131298703;
    private View view2131298704;

    @UiThread
    public SetCarStatus_ViewBinding(SetCarStatus target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetCarStatus_ViewBinding(final SetCarStatus target, View source) {
        this.target = target;

        View view;
        // A missing id throws here, naming both the field and the method, rather than leaving
        // tv_locate null.
        view = Utils.findRequiredView(source, R.id.tv_locate, "field 'tv_locate' and method 'onViewClicked'");
        target.tv_locate = Utils.castView(view, R.id.tv_locate, "field 'tv_locate'", TextView.class);
        view2131298533 = view;
        // Debounced, so a quick double tap triggers onViewClicked once; the view passed in lets
        // the shared handler switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onViewClicked'");
        target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        view2131298703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_submit has a click handler but no field on the target, so view2131298704 is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131298704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetCarStatus target = this.target;
        // Stops a second unbind, which would otherwise dereference view fields already set to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_locate = null;
        target.tv_status = null;

        // Each listener captures the target activity, so it is detached before the view reference
        // is dropped.
        view2131298533.setOnClickListener(null);
        view2131298533 = null;
        view2131298703.setOnClickListener(null);
        view2131298703 = null;
        view2131298704.setOnClickListener(null);
        view2131298704 = null;
    }
}
