/*
 * Binds an AttenPurFragment's layout views into its fields and routes clicks from nine of those
 * views to the fragment's one onViewClicked handler. The constructor finds each view by id under
 * the given root, checks its type and assigns it to the fragment. For each clickable view it also
 * keeps its own reference and attaches a debouncing click listener. unbind undoes all of this by
 * clearing the fragment's view fields, then detaching and dropping every stored listener. It may
 * run only once per instance.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class AttenPurFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, nulled by unbind; a null value is how a second unbind is detected.
     */
    private AttenPurFragment target;

    /**
     * These nine views are the ones given click listeners, each assigned right after its lookup in
     * the constructor, so unbind can detach the listener it set without looking the view up again.
     */
    private View view7f0904af;
    private View view7f0904b0;
    private View view7f0904b1;
    private View view7f0904b2;
    private View view7f0904b3;
    private View view7f090527;
    private View view7f09053b;
    private View view7f09067f;
    private View view7f09067e;

    /**
     * source must be the root that contains every listed id; any missing id makes the constructor
     * fail partway, leaving earlier fields already set on the target.
     */
    @UiThread
    public AttenPurFragment_ViewBinding(final AttenPurFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message if no view with this id
        // exists under source.
        view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'llFilter1' and method 'onViewClicked'");
        // castView checks the found view against the given class and fails with a message naming
        // the field if it does not match, instead of a bare ClassCastException later.
        target.llFilter1 = Utils.castView(view, R.id.ll_filter1, "field 'llFilter1'", LinearLayout.class);
        view7f0904af = view;
        // Each listener is a DebouncingOnClickListener, so rapid repeat taps are suppressed before
        // they reach the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the clicked view to the same onViewClicked, so the
                // fragment has to tell the nine sources apart by the view it receives, for example
                // by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'llFilter2' and method 'onViewClicked'");
        target.llFilter2 = Utils.castView(view, R.id.ll_filter2, "field 'llFilter2'", LinearLayout.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter3, "field 'llFilter3' and method 'onViewClicked'");
        target.llFilter3 = Utils.castView(view, R.id.ll_filter3, "field 'llFilter3'", LinearLayout.class);
        view7f0904b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter4, "field 'llFilter4' and method 'onViewClicked'");
        target.llFilter4 = Utils.castView(view, R.id.ll_filter4, "field 'llFilter4'", LinearLayout.class);
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter5, "field 'llFilter5' and method 'onViewClicked'");
        target.llFilter5 = Utils.castView(view, R.id.ll_filter5, "field 'llFilter5'", LinearLayout.class);
        view7f0904b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pz, "field 'llPz' and method 'onViewClicked'");
        target.llPz = Utils.castView(view, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
        view7f090527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
        target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
        view7f09053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These seven text views are bound without listeners, which is why no reference to them is
        // kept here and unbind only nulls the fragment's fields.
        target.tvFilter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tvFilter1'", TextView.class);
        target.tvFilter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tvFilter2'", TextView.class);
        target.tvFilter3 = Utils.findRequiredViewAsType(source, R.id.tv_filter3, "field 'tvFilter3'", TextView.class);
        target.tvFilter4 = Utils.findRequiredViewAsType(source, R.id.tv_filter4, "field 'tvFilter4'", TextView.class);
        target.tvFilter5 = Utils.findRequiredViewAsType(source, R.id.tv_filter5, "field 'tvFilter5'", TextView.class);
        target.tvFilter6 = Utils.findRequiredViewAsType(source, R.id.tv_filter6, "field 'tvFilter6'", TextView.class);
        target.tvFilter7 = Utils.findRequiredViewAsType(source, R.id.tv_filter7, "field 'tvFilter7'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng' and method 'onViewClicked'");
        target.radioBtnTongcheng = Utils.castView(view, R.id.radioBtnTongcheng, "field 'radioBtnTongcheng'", TextView.class);
        view7f09067f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioBtnMap, "field 'radioBtnMap' and method 'onViewClicked'");
        target.radioBtnMap = Utils.castView(view, R.id.radioBtnMap, "field 'radioBtnMap'", BLRadioButton.class);
        view7f09067e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the empty-state container are likewise lookup-only, with no click handling.
        target.xrv_attenSup = Utils.findRequiredViewAsType(source, R.id.xrv_attenSup, "field 'xrv_attenSup'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttenPurFragment target = this.target;
        // Because target was nulled on the first call, calling unbind twice throws rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so this binding no longer points to the
        // fragment even while the rest of the cleanup runs.
        this.target = null;

        // After this point any fragment code that reads these fields sees null, so it must not
        // touch them once its view is torn down.
        target.llFilter1 = null;
        target.llFilter2 = null;
        target.llFilter3 = null;
        target.llFilter4 = null;
        target.llFilter5 = null;
        target.llPz = null;
        target.llSx = null;
        target.tvFilter1 = null;
        target.tvFilter2 = null;
        target.tvFilter3 = null;
        target.tvFilter4 = null;
        target.tvFilter5 = null;
        target.tvFilter6 = null;
        target.tvFilter7 = null;
        target.radioBtnTongcheng = null;
        target.radioBtnMap = null;
        target.xrv_attenSup = null;
        target.ll_nodata = null;

        // Removing each listener matters because every anonymous listener captured target, so a
        // view that outlived unbind would otherwise keep the fragment reachable; the stored field
        // is then nulled too.
        view7f0904af.setOnClickListener(null);
        view7f0904af = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f0904b1.setOnClickListener(null);
        view7f0904b1 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f0904b3.setOnClickListener(null);
        view7f0904b3 = null;
        view7f090527.setOnClickListener(null);
        view7f090527 = null;
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
        view7f09067f.setOnClickListener(null);
        view7f09067f = null;
        view7f09067e.setOnClickListener(null);
        view7f09067e = null;
    }
}
