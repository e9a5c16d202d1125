/*
 * Binds VideoPublisherActivity's views in the ButterKnife pattern. The constructor finds pos,
 * goods_number and classification and stores them in the activity's fields. It also attaches
 * debouncing click listeners to classification, commodity_all and circle_all, each forwarding to
 * target.onClick. unbind clears the fields and listeners.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class VideoPublisherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private VideoPublisherActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0901fb;
    private View view7f0901f5;
    private View view7f090209;

    @UiThread
    public VideoPublisherActivity_ViewBinding(VideoPublisherActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPublisherActivity_ViewBinding(final VideoPublisherActivity target, View source) {
        this.target = target;

        View view;
        target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", TextView.class);
        target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goods_number'", TextView.class);
        // classification is both a bound field and a click source, so it is found once and then
        // cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.classification, "field 'classification' and method 'onClick'");
        target.classification = Utils.castView(view, R.id.classification, "field 'classification'", LinearLayout.class);
        view7f0901fb = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so
        // onClick is not triggered twice by rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_all, "method 'onClick'");
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.circle_all, "method 'onClick'");
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPublisherActivity target = this.target;
        // The target is taken and cleared first, so bindings are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pos = null;
        target.goods_number = null;
        target.classification = null;

        // Removing the listeners drops their references to the activity before the views are
        // forgotten.
        view7f0901fb.setOnClickListener(null);
        view7f0901fb = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
    }
}
