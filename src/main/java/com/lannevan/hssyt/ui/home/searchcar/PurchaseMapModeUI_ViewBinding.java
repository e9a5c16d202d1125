/*
 * Binds the views of a PurchaseMapModeUI screen to its fields, sends clicks on five filter rows
 * and one button to its onViewClicked method, and releases all of it on unbind. The constructor
 * looks up each view by id under a root view and casts it to the field's widget type. It also
 * keeps every view that gets a click listener in a field of its own, so unbind can later detach
 * that listener. The target and these view fields are the state the two methods share; unbind may
 * run once per binding, and a second call throws.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lannevan.hssyt.R;

public class PurchaseMapModeUI_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * released, which is how unbind detects a repeat call.
     */
    private PurchaseMapModeUI target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can detach it; the
     * text views and the map view get no listener and so have no such field.
     */
    private View view2131297411;
    private View view2131297412;
    private View view2131297414;
    private View view2131297415;
    private View view2131297417;
    private View view2131296565;

    @UiThread
    public PurchaseMapModeUI_ViewBinding(PurchaseMapModeUI target) {
        // Uses the activity's window decor view as the lookup root, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseMapModeUI_ViewBinding(final PurchaseMapModeUI target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not in the layout, so a layout change fails at
        // bind time rather than leaving a null field; castView also checks that the view is a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.llFilter1, "field 'llFilter1' and method 'onViewClicked'");
        target.llFilter1 = Utils.castView(view, R.id.llFilter1, "field 'llFilter1'", LinearLayout.class);
        view2131297411 = view;
        // ButterKnife's debouncing listener drops further taps until the main thread's next pass,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every filter row and the button share this one handler and pass the tapped view,
                // so the target receives which view was clicked.
                target.onViewClicked(p0);
            }
        });
        target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tvFilter1, "field 'tvFilter1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFilter2, "field 'llFilter2' and method 'onViewClicked'");
        target.llFilter2 = Utils.castView(view, R.id.llFilter2, "field 'llFilter2'", LinearLayout.class);
        view2131297412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tvFilter2, "field 'tvFilter2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFilter4, "field 'llFilter4' and method 'onViewClicked'");
        target.llFilter4 = Utils.castView(view, R.id.llFilter4, "field 'llFilter4'", LinearLayout.class);
        view2131297414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tvFilter4, "field 'tvFilter4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFilter5, "field 'llFilter5' and method 'onViewClicked'");
        target.llFilter5 = Utils.castView(view, R.id.llFilter5, "field 'llFilter5'", LinearLayout.class);
        view2131297415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tvFilter5, "field 'tvFilter5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFilter7, "field 'llFilter7' and method 'onViewClicked'");
        target.llFilter7 = Utils.castView(view, R.id.llFilter7, "field 'llFilter7'", LinearLayout.class);
        view2131297417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tvFilter7, "field 'tvFilter7'", TextView.class);
        // The map view is bound to a field only, with no click listener, so unbind clears the
        // field but has no listener to remove.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        // btn_lbms has a click method but no field on the target, so view2131296565 is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.btn_lbms, "method 'onViewClicked'");
        view2131296565 = view;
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
        PurchaseMapModeUI target = this.target;
        // Guards against a second unbind, which would otherwise dereference the view fields
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the rest of the work means any later call to unbind throws.
        this.target = null;

        // Dropping the target's references lets the views be collected with the layout instead of
        // being held through the activity.
        target.llFilter1 = null;
        target.tvFilter1 = null;
        target.llFilter2 = null;
        target.tvFilter2 = null;
        target.llFilter4 = null;
        target.tvFilter4 = null;
        target.llFilter5 = null;
        target.tvFilter5 = null;
        target.llFilter7 = null;
        target.tvFilter7 = null;
        target.mMapView = null;

        // Each anonymous listener captures the target, so a view that outlives unbind would keep
        // the activity reachable; detaching first, then dropping the reference, breaks that chain.
        view2131297411.setOnClickListener(null);
        view2131297411 = null;
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131297415.setOnClickListener(null);
        view2131297415 = null;
        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
    }
}
