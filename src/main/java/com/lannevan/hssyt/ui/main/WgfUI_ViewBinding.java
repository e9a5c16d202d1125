/*
 * Binds WgfUI's title, summary text and list views from the view tree, by default the activity's
 * decor view. It sends debounced clicks on btn_wgfglgz to onViewClicked. That button gets no
 * field, only a listener, so this class keeps its own reference to the button in order to detach
 * the listener. unbind nulls the three fields and the listener, and throws if bindings were
 * already cleared.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class WgfUI_ViewBinding implements Unbinder {
    private WgfUI target;

    private View btnWgfglgzView;

    @UiThread
    public WgfUI_ViewBinding(WgfUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WgfUI_ViewBinding(final WgfUI target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.mrv_wgf = Utils.findRequiredViewAsType(source, R.id.mrv_wgf, "field 'mrv_wgf'", RecyclerView.class);
        View view;
        // The button is looked up only to attach a click handler; a missing id makes
        // findRequiredView fail here.
        view = Utils.findRequiredView(source, R.id.btn_wgfglgz, "method 'onViewClicked'");
        btnWgfglgzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WgfUI target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_name = null;
        target.mrv_wgf = null;

        btnWgfglgzView.setOnClickListener(null);
        btnWgfglgzView = null;
    }
}
