/*
 * Butter Knife binder for MyDynamicUI. The constructor finds each bound view under the source
 * view, by default the window's decor view, and assigns it to the activity. For the two tab
 * labels, one lookup is both cast to TextView and given a DebouncingOnClickListener that forwards
 * to onViewClicked. Those two views are also kept in this binder's fields, so unbind can detach
 * their listeners after nulling every activity field.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class MyDynamicUI_ViewBinding implements Unbinder {

    private MyDynamicUI target;
    /**
     * Held apart from the activity's fields because unbind nulls those before it detaches the
     * listeners.
     */
    private View dtClickView;
    private View dspClickView;

    @UiThread
    public MyDynamicUI_ViewBinding(MyDynamicUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDynamicUI_ViewBinding(final MyDynamicUI target, View source) {
        this.target = target;

        target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
        // Looked up as a plain View first so the same view can be cast for the field and also
        // receive the click listener; the description names both the field and the method for the
        // error raised when the view is absent.
        View dtView = Utils.findRequiredView(source, R.id.tv_typeDt, "field 'tv_typeDt' and method 'onViewClicked'");
        target.tv_typeDt = Utils.castView(dtView, R.id.tv_typeDt, "field 'tv_typeDt'", TextView.class);
        dtClickView = dtView;
        // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks before doClick
        // runs.
        dtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Underline views are bound as plain View, so no cast is needed.
        target.vw_typeDt = Utils.findRequiredView(source, R.id.vw_typeDt, "field 'vw_typeDt'");
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        View dspView = Utils.findRequiredView(source, R.id.tv_typeDsp, "field 'tv_typeDsp' and method 'onViewClicked'");
        target.tv_typeDsp = Utils.castView(dspView, R.id.tv_typeDsp, "field 'tv_typeDsp'", TextView.class);
        dspClickView = dspView;
        dspView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vw_typeDsp = Utils.findRequiredView(source, R.id.vw_typeDsp, "field 'vw_typeDsp'");
        target.mrv_dynamic = Utils.findRequiredViewAsType(source, R.id.mrv_dynamic, "field 'mrv_dynamic'", RecyclerView.class);
        target.ll_dtNodata = Utils.findRequiredViewAsType(source, R.id.ll_dtNodata, "field 'll_dtNodata'", LinearLayout.class);
        target.xrv_video = Utils.findRequiredViewAsType(source, R.id.xrv_video, "field 'xrv_video'", XRecyclerView.class);
        target.ll_dspNodata = Utils.findRequiredViewAsType(source, R.id.ll_dspNodata, "field 'll_dspNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicUI target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_dynamic = null;
        target.tv_typeDt = null;
        target.vw_typeDt = null;
        target.ll_video = null;
        target.tv_typeDsp = null;
        target.vw_typeDsp = null;
        target.mrv_dynamic = null;
        target.ll_dtNodata = null;
        target.xrv_video = null;
        target.ll_dspNodata = null;

        // Listeners are removed through the binder's own references, since the activity's label
        // fields were nulled above.
        dtClickView.setOnClickListener(null);
        dtClickView = null;
        dspClickView.setOnClickListener(null);
        dspClickView = null;
    }
}
