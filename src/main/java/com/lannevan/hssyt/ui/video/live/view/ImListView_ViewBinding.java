/*
 * ButterKnife binding that finds the chat RecyclerView by id in the given source view and assigns
 * it to ImListView, then nulls that field on unbind.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ImListView_ViewBinding implements Unbinder {
    private ImListView target;

    @UiThread
    public ImListView_ViewBinding(ImListView target) {
        this(target, target);
    }

    @UiThread
    public ImListView_ViewBinding(ImListView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'mChatList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImListView target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatList = null;
    }
}
