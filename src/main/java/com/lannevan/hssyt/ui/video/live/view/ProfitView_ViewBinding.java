/*
 * ButterKnife binding that finds the view-count and reward TextViews by id and assigns them to
 * ProfitView, then nulls both on unbind.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ProfitView_ViewBinding implements Unbinder
{
    private ProfitView target;

    @UiThread
    public ProfitView_ViewBinding(ProfitView target)
    {
        this(target, target);
    }

    @UiThread
    public ProfitView_ViewBinding(ProfitView target, View source)
    {
        this.target = target;

        // Each lookup throws if its id is missing or is not a TextView, so the layout must contain
        // both.
        target.recordViews = Utils.findRequiredViewAsType(source, R.id.recordViews, "field 'recordViews'", TextView.class);
        target.rewardmoney = Utils.findRequiredViewAsType(source, R.id.rewardmoney, "field 'rewardmoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProfitView target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordViews = null;
        target.rewardmoney = null;
    }
}
