package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class EvaluateFcdFragment_ViewBinding implements Unbinder {
    private EvaluateFcdFragment target;

    @UiThread
    public EvaluateFcdFragment_ViewBinding(EvaluateFcdFragment target, View source) {
        this.target = target;

        target.xrv_evaluate = Utils.findRequiredViewAsType(source, R.id.xrv_evaluate, "field 'xrv_evaluate'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateFcdFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of running again. Nulling the
        // fields drops the fragment's view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_evaluate = null;
        target.ll_nodata = null;

    }
}
