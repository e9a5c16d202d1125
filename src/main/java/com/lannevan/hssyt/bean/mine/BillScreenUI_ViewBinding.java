/*
 * Wires BillScreenUI's views to its fields and click handler, and undoes that wiring on unbind.
 * The constructor looks up each view by id in the source view and stores the typed reference into
 * the target's field. It gives each clickable view a DebouncingOnClickListener that forwards to
 * target.onClick, which then switches on the view id. Each clickable view is also kept in a field
 * here so unbind can detach its listener. The constructor needs the target's layout to be set
 * already, and unbind may run only once.
 */
package com.lannevan.hssyt.bean.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class BillScreenUI_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private BillScreenUI target;

    /**
     * Each of these keeps one clicked view, for example view7f090a28 is the unlimited view and
     * view7f09020c the complete view, so unbind can clear its listener.
     */
    private View view7f090a28;
    private View view7f090386;
    private View view7f0902d4;
    private View view7f0907e2;
    private View view7f090758;
    private View view7f090ad0;
    private View view7f0906b3;
    private View view7f09020c;

    @UiThread
    public BillScreenUI_ViewBinding(BillScreenUI target) {
        // Binds against the window's decor view, which holds the whole activity layout, so ids
        // anywhere in it are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillScreenUI_ViewBinding(final BillScreenUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description text when the id
        // is absent, so a layout without this id fails at bind time rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.unlimited, "field 'unlimited' and method 'onClick'");
        target.unlimited = Utils.castView(view, R.id.unlimited, "field 'unlimited'", TextView.class);
        view7f090a28 = view;
        // The debouncing listener drops a click that comes before the main thread has caught up
        // after the previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.income, "field 'income' and method 'onClick'");
        target.income = Utils.castView(view, R.id.income, "field 'income'", TextView.class);
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expenditure, "field 'expenditure' and method 'onClick'");
        target.expenditure = Utils.castView(view, R.id.expenditure, "field 'expenditure'", TextView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tree, "field 'tree' and method 'onClick'");
        target.tree = Utils.castView(view, R.id.tree, "field 'tree'", TextView.class);
        view7f0907e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.six, "field 'six' and method 'onClick'");
        target.six = Utils.castView(view, R.id.six, "field 'six'", TextView.class);
        view7f090758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onClick'");
        target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
        view7f090ad0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two amount boxes are bound as fields only and get no listener; remake and complete
        // below are the reverse, bound to onClick with no field.
        target.minMoneyText = Utils.findRequiredViewAsType(source, R.id.minMoney, "field 'minMoneyText'", EditText.class);
        target.maxMoneyText = Utils.findRequiredViewAsType(source, R.id.maxMoney, "field 'maxMoneyText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.remake, "method 'onClick'");
        view7f0906b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "method 'onClick'");
        view7f09020c = view;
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
        BillScreenUI target = this.target;
        // Calling unbind a second time throws instead of clearing nothing, since target was nulled
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unlimited = null;
        target.income = null;
        target.expenditure = null;
        target.tree = null;
        target.six = null;
        target.year = null;
        target.minMoneyText = null;
        target.maxMoneyText = null;

        // Listeners are removed so the views no longer hold the anonymous listener classes, which
        // reference the target activity.
        view7f090a28.setOnClickListener(null);
        view7f090a28 = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0907e2.setOnClickListener(null);
        view7f0907e2 = null;
        view7f090758.setOnClickListener(null);
        view7f090758 = null;
        view7f090ad0.setOnClickListener(null);
        view7f090ad0 = null;
        view7f0906b3.setOnClickListener(null);
        view7f0906b3 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
    }
}
