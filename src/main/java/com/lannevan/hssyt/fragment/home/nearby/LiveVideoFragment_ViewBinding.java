/*
 * Attaches the mrv_video RecyclerView and the smartRefresh SmartRefreshLayout found in source to
 * the fragment's fields. Each lookup throws if the view is missing or has another type. unbind
 * nulls both fields and drops the target, and both must be cleared so the fragment holds no views
 * after unbinding.
 */
package com.lannevan.hssyt.fragment.home.nearby;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class LiveVideoFragment_ViewBinding implements Unbinder {
    private LiveVideoFragment target;

    @UiThread
    public LiveVideoFragment_ViewBinding(LiveVideoFragment target, View source) {
        this.target = target;

        target.mrvVideo = Utils.findRequiredViewAsType(source, R.id.mrv_video, "field 'mrvVideo'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveVideoFragment target = this.target;
        // Because target is cleared on the first call, calling unbind again throws
        // IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrvVideo = null;
        target.smartRefresh = null;
    }
}
