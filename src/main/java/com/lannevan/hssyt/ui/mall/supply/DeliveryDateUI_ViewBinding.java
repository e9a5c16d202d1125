/*
 * Binds DeliveryDateUI's views. icon_xh, icon_ys and tv_settime are each stored in a field and
 * also given a debounced click that forwards to onViewClicked. ltTime and mrvDeliveryDate are
 * bound only as fields. The one-argument constructor looks views up from the window's decor view.
 * unbind nulls every field and detaches the three click listeners.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class DeliveryDateUI_ViewBinding implements Unbinder {
    private DeliveryDateUI target;

    private View view7f090360;
    private View view7f090361;
    private View view7f09095f;

    @UiThread
    public DeliveryDateUI_ViewBinding(DeliveryDateUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryDateUI_ViewBinding(final DeliveryDateUI target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click target, and the view is kept so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.icon_xh, "field 'iconXh' and method 'onViewClicked'");
        target.iconXh = Utils.castView(view, R.id.icon_xh, "field 'iconXh'", ImageView.class);
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_ys, "field 'iconYs' and method 'onViewClicked'");
        target.iconYs = Utils.castView(view, R.id.icon_ys, "field 'iconYs'", ImageView.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settime, "field 'tvSettime' and method 'onViewClicked'");
        target.tvSettime = Utils.castView(view, R.id.tv_settime, "field 'tvSettime'", TextView.class);
        view7f09095f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are looked up without click handling.
        target.ltTime = Utils.findRequiredViewAsType(source, R.id.lt_time, "field 'ltTime'", LinearLayout.class);
        target.mrvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.mrv_delivery_date, "field 'mrvDeliveryDate'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryDateUI target = this.target;
        // Throws on a second call, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconXh = null;
        target.iconYs = null;
        target.tvSettime = null;
        target.ltTime = null;
        target.mrvDeliveryDate = null;

        // Detaching each listener drops its reference to the activity.
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f09095f.setOnClickListener(null);
        view7f09095f = null;
    }
}
