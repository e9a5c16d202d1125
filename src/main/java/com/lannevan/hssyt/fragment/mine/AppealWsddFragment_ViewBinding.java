package com.lannevan.hssyt.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class AppealWsddFragment_ViewBinding implements Unbinder {
    private AppealWsddFragment target;

    @UiThread
    public AppealWsddFragment_ViewBinding(AppealWsddFragment target, View source) {
        this.target = target;

        target.xrv_appeal = Utils.findRequiredViewAsType(source, R.id.xrv_appeal, "field 'xrv_appeal'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppealWsddFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of running again. Nulling the
        // fields drops the fragment's view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_appeal = null;
        target.ll_nodata = null;

    }
}
