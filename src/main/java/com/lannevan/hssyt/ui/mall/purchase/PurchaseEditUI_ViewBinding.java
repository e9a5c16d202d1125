/*
 * Binds PurchaseEditUI's six text labels and its edit box to views under a root view, sends taps
 * on those six labels and on the edit button to its single onClick, and undoes both in unbind. Six
 * of the views are both a field and a click source, so each is looked up once, cast to TextView,
 * and kept in a view field for unbind. The edit button is only a click source and the edit box
 * only a field. unbind clears target first, so it may run only once.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class PurchaseEditUI_ViewBinding implements Unbinder {
    private PurchaseEditUI target;

    /**
     * Held only so unbind can detach its listener; the other six view fields do the same, one for
     * each clickable view.
     */
    private View view2131298351;
    private View view2131298352;
    private View view2131298451;
    private View view2131298683;
    private View view2131298656;
    private View view2131298628;
    private View view2131296529;

    @UiThread
    public PurchaseEditUI_ViewBinding(PurchaseEditUI target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseEditUI_ViewBinding(final PurchaseEditUI target, View source) {
        this.target = target;

        View view;
        // The found view serves both the field and the listener, so the same id is not looked up
        // twice.
        view = Utils.findRequiredView(source, R.id.tv_cghp, "field 'tv_cghp' and method 'onClick'");
        // castView throws an exception naming the field if the view is not a TextView.
        target.tv_cghp = Utils.castView(view, R.id.tv_cghp, "field 'tv_cghp'", TextView.class);
        view2131298351 = view;
        // Debounced listener: a repeat tap that comes while a click is still being handled is
        // dropped, so a double tap opens a picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cgsl, "field 'tv_cgsl' and method 'onClick'");
        target.tv_cgsl = Utils.castView(view, R.id.tv_cgsl, "field 'tv_cgsl'", TextView.class);
        view2131298352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ggpz, "field 'tv_ggpz' and method 'onClick'");
        target.tv_ggpz = Utils.castView(view, R.id.tv_ggpz, "field 'tv_ggpz'", TextView.class);
        view2131298451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spshd, "field 'tv_spshd' and method 'onClick'");
        target.tv_spshd = Utils.castView(view, R.id.tv_spshd, "field 'tv_spshd'", TextView.class);
        view2131298683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onClick'");
        target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
        view2131298656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qwhyd, "field 'tv_qwhyd' and method 'onClick'");
        target.tv_qwhyd = Utils.castView(view, R.id.tv_qwhyd, "field 'tv_qwhyd'", TextView.class);
        view2131298628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Not clickable, so a plain typed lookup is enough and no view field is kept.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // Only the method is bound here, since the button has no field in PurchaseEditUI.
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        view2131296529 = view;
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
        PurchaseEditUI target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cghp = null;
        target.tv_cgsl = null;
        target.tv_ggpz = null;
        target.tv_spshd = null;
        target.tv_sfxz = null;
        target.tv_qwhyd = null;
        target.et_content = null;

        // Detaching the listeners drops each anonymous class's reference to target, so the views
        // no longer keep the activity reachable.
        view2131298351.setOnClickListener(null);
        view2131298351 = null;
        view2131298352.setOnClickListener(null);
        view2131298352 = null;
        view2131298451.setOnClickListener(null);
        view2131298451 = null;
        view2131298683.setOnClickListener(null);
        view2131298683 = null;
        view2131298656.setOnClickListener(null);
        view2131298656 = null;
        view2131298628.setOnClickListener(null);
        view2131298628 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
    }
}
