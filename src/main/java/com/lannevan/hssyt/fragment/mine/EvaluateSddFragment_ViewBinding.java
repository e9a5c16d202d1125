/*
 * Wires the two views of EvaluateSddFragment from its inflated layout and clears them again on
 * unbind.
 */
package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class EvaluateSddFragment_ViewBinding implements Unbinder {
    private EvaluateSddFragment target;

    @UiThread
    public EvaluateSddFragment_ViewBinding(EvaluateSddFragment target, View source) {
        this.target = target;

        // Each lookup is by id and type and fails if the view is missing or of another class.
        target.xrv_evaluate = Utils.findRequiredViewAsType(source, R.id.xrv_evaluate, "field 'xrv_evaluate'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateSddFragment target = this.target;
        // A second unbind throws, because target is nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_evaluate = null;
        target.ll_nodata = null;
    }
}
