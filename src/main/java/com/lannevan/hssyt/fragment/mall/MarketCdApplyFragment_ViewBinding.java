/*
 * Binds the fragment's view fields and click handlers and later releases them. The constructor
 * looks up each view by id in the given root and stores it in the fragment. It wires six clickable
 * views to onViewClicked through DebouncingOnClickListener, and keeps those views so their
 * listeners can be cleared. unbind may run once: it nulls the fragment's view fields, removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.fragment.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketCdApplyFragment_ViewBinding implements Unbinder {
    private MarketCdApplyFragment target;

    /**
     * Kept only so unbind can remove listeners: view holds tv_protocol; view2 to view6 hold
     * tv_hqszd, tv_sfxz, tv_szcd, iv_dktp and btn_submit in bind order.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;

    @UiThread
    public MarketCdApplyFragment_ViewBinding(final MarketCdApplyFragment target, View source) {
        this.target = target;

        // This local shadows the field named view, so the field is set only through this.view for
        // tv_protocol.
        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type,
        // so layout ids and field types must match.
        target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
        target.et_sjhm = Utils.findRequiredViewAsType(source, R.id.et_sjhm, "field 'et_sjhm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_hqszd, "field 'tv_hqszd' and method 'onViewClicked'");
        target.tv_hqszd = Utils.castView(view, R.id.tv_hqszd, "field 'tv_hqszd'", TextView.class);
        view2 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onViewClicked'");
        target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szcd, "field 'tv_szcd' and method 'onViewClicked'");
        target.tv_szcd = Utils.castView(view, R.id.tv_szcd, "field 'tv_szcd'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dktp, "field 'iv_dktp' and method 'onViewClicked'");
        target.iv_dktp = Utils.castView(view, R.id.iv_dktp, "field 'iv_dktp'", ImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
        // btn_submit and tv_protocol have no field in the fragment; only their click listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        this.view = view;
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
        MarketCdApplyFragment target = this.target;
        // target is cleared just below, so a second unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_zsxm = null;
        target.et_sjhm = null;
        target.tv_hqszd = null;
        target.tv_sfxz = null;
        target.tv_szcd = null;
        target.iv_dktp = null;
        target.et_content = null;
        target.cb_protocol = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // listener classes.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view.setOnClickListener(null);
        view = null;
    }
}
