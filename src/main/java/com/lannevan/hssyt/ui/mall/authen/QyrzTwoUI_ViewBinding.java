/*
 * Wires a QyrzTwoUI screen's widgets to its fields and sends clicks to one handler. The
 * constructor finds each view by resource id under the given root and stores typed references on
 * the target. It gives five views debounced click listeners that all call target.onViewClicked
 * with the clicked view. Those five views are also kept here so unbind can detach them. unbind may
 * run only once; it clears the target's fields and the listeners.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class QyrzTwoUI_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private QyrzTwoUI target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the last one has no matching
     * field on the target.
     */
    private View view7f090949;
    private View view7f090414;
    private View view7f090412;
    private View view7f0903e7;
    private View view7f090115;

    @UiThread
    public QyrzTwoUI_ViewBinding(QyrzTwoUI target) {
        // Uses the window's decor view as the root, so each id is searched across the whole window
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QyrzTwoUI_ViewBinding(final QyrzTwoUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description is used in that error message.
        target.rg_company = Utils.findRequiredViewAsType(source, R.id.rg_company, "field 'rg_company'", RadioGroup.class);
        target.rb_companyFr = Utils.findRequiredViewAsType(source, R.id.rb_companyFr, "field 'rb_companyFr'", RadioButton.class);
        target.rb_companyYg = Utils.findRequiredViewAsType(source, R.id.rb_companyYg, "field 'rb_companyYg'", RadioButton.class);
        target.et_frmc = Utils.findRequiredViewAsType(source, R.id.et_frmc, "field 'et_frmc'", EditText.class);
        target.et_sfzzh = Utils.findRequiredViewAsType(source, R.id.et_sfzzh, "field 'et_sfzzh'", EditText.class);
        target.et_qydz = Utils.findRequiredViewAsType(source, R.id.et_qydz, "field 'et_qydz'", EditText.class);
        // Looked up untyped first because the same view is both stored as a field and given a
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_qyszd, "field 'tv_qyszd' and method 'onViewClicked'");
        target.tv_qyszd = Utils.castView(view, R.id.tv_qyszd, "field 'tv_qyszd'", TextView.class);
        view7f090949 = view;
        // The debouncing listener ignores further clicks until the one just handled is finished,
        // so quick repeated taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself, so onViewClicked must tell
                // sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.et_khxkzbh = Utils.findRequiredViewAsType(source, R.id.et_khxkzbh, "field 'et_khxkzbh'", EditText.class);
        target.et_lxryx = Utils.findRequiredViewAsType(source, R.id.et_lxryx, "field 'et_lxryx'", EditText.class);
        target.et_lxrsjh = Utils.findRequiredViewAsType(source, R.id.et_lxrsjh, "field 'et_lxrsjh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'iv_sfzzm' and method 'onViewClicked'");
        target.iv_sfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'iv_sfzzm'", ImageView.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'iv_sfzfm' and method 'onViewClicked'");
        target.iv_sfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'iv_sfzfm'", ImageView.class);
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_khxkzzp, "field 'iv_khxkzzp' and method 'onViewClicked'");
        target.iv_khxkzzp = Utils.castView(view, R.id.iv_khxkzzp, "field 'iv_khxkzzp'", ImageView.class);
        view7f0903e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_enter only gets a listener; the target keeps no field for it.
        view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QyrzTwoUI target = this.target;
        // Guards against a second call, which would otherwise reach the already-nulled listener
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets so any later call fails at the guard.
        this.target = null;

        // Nulling these stops the target holding on to the view hierarchy after the screen is
        // gone.
        target.rg_company = null;
        target.rb_companyFr = null;
        target.rb_companyYg = null;
        target.et_frmc = null;
        target.et_sfzzh = null;
        target.et_qydz = null;
        target.tv_qyszd = null;
        target.et_khxkzbh = null;
        target.et_lxryx = null;
        target.et_lxrsjh = null;
        target.iv_sfzzm = null;
        target.iv_sfzfm = null;
        target.iv_khxkzzp = null;

        // Removing each listener also drops the captured target reference held by its anonymous
        // class.
        view7f090949.setOnClickListener(null);
        view7f090949 = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f0903e7.setOnClickListener(null);
        view7f0903e7 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
