/*
 * Looks up the avatar, name and follow-button views of a follow-list row and stores them in
 * MyFollowFsAdapter.ViewHolder. unbind nulls those fields again and may be called only once.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyFollowFsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowFsAdapter.ViewHolder target;

  @UiThread
  public MyFollowFsAdapter$ViewHolder_ViewBinding(MyFollowFsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks any of these ids or if the view found is of another type.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFsAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_focus = null;
  }
}
