/*
 * ButterKnife binding that finds the name TextView and the CircleImageView avatar by id and
 * assigns them to LiveImUserInfoView, then nulls both on unbind.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CircleImageView;

public class LiveImUserInfoView_ViewBinding implements Unbinder {
    private LiveImUserInfoView target;

    @UiThread
    public LiveImUserInfoView_ViewBinding(LiveImUserInfoView target) {
        this(target, target);
    }

    @UiThread
    public LiveImUserInfoView_ViewBinding(LiveImUserInfoView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong view type, so the layout must
        // contain both.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveImUserInfoView target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.img = null;
    }
}
