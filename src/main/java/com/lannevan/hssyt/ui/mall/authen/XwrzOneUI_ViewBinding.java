/*
 * Connects an XwrzOneUI screen to the views of its layout and undoes that link on unbind. The
 * constructor looks up each view by resource id inside a root view and stores the typed views in
 * the target's fields. Views that respond to taps get a listener that forwards the tap to the
 * target's single onViewClicked method, and each of those views is also kept here so unbind can
 * detach its listener. Call unbind at most once, after the layout is no longer needed, because a
 * second call throws.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class XwrzOneUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and unbind uses that null to refuse a second call.
     */
    private XwrzOneUI target;

    private View view7f090a03;
    private View view7f0908cd;
    private View view7f090414;
    private View view7f090412;
    private View view7f090115;
    private View view7f09014c;

    @UiThread
    public XwrzOneUI_ViewBinding(XwrzOneUI target) {
        // The activity's decor view is the search root, so the activity's content must already be
        // set or the required lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XwrzOneUI_ViewBinding(XwrzOneUI target, View source) {
        this.target = target;

        View view;
        target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
        target.et_sfzzh = Utils.findRequiredViewAsType(source, R.id.et_sfzzh, "field 'et_sfzzh'", EditText.class);
        // The description text names the field and the method that depend on this view, and
        // ButterKnife uses it in the error it raises if the id is missing or the view has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc' and method 'onViewClicked'");
        target.tv_yhmc = Utils.castView(view, R.id.tv_yhmc, "field 'tv_yhmc'", TextView.class);
        view7f090a03 = view;
        // The debouncing listener lets one tap through and drops rapid repeats, so onViewClicked
        // is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_yhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'et_yhzh'", EditText.class);
        target.et_jydz = Utils.findRequiredViewAsType(source, R.id.et_jydz, "field 'et_jydz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jyszd, "field 'tv_jyszd' and method 'onViewClicked'");
        target.tv_jyszd = Utils.castView(view, R.id.tv_jyszd, "field 'tv_jyszd'", TextView.class);
        view7f0908cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'iv_sfzzm' and method 'onViewClicked'");
        target.iv_sfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'iv_sfzzm'", ImageView.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'iv_sfzfm' and method 'onViewClicked'");
        target.iv_sfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'iv_sfzfm'", ImageView.class);
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The enter and OCR buttons have no field on the target, so the private field here is the
        // only reference that lets unbind remove their listeners.
        view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ocr, "method 'onViewClicked'");
        view7f09014c = view;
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
        XwrzOneUI target = this.target;
        // Rejecting a second call here keeps the later lines from dereferencing views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's view fields means the activity stops holding views after unbind.
        target.et_zsxm = null;
        target.et_sfzzh = null;
        target.tv_yhmc = null;
        target.et_yhzh = null;
        target.et_jydz = null;
        target.tv_jyszd = null;
        target.iv_sfzzm = null;
        target.iv_sfzfm = null;

        // Each anonymous listener captures the target, so removing it breaks the link from view to
        // listener to activity.
        view7f090a03.setOnClickListener(null);
        view7f090a03 = null;
        view7f0908cd.setOnClickListener(null);
        view7f0908cd = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
    }
}
