/*
 * Looks up the ten views of a dynamic-post row from the row's root view and stores each one in the
 * matching field of a MyDynamicAdapter.ViewHolder. unbind clears those fields again. The
 * constructor must run first, and unbind may be called only once.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ninegridview.NineGridView;

public class MyDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyDynamicAdapter.ViewHolder target;

  @UiThread
  public MyDynamicAdapter$ViewHolder_ViewBinding(MyDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view with that id and of the given type, or ButterKnife throws with
    // the quoted field name in the message. So the row layout has to contain all ten ids.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.mrv_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_imgs, "field 'mrv_imgs'", RecyclerView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_inform = Utils.findRequiredViewAsType(source, R.id.ll_inform, "field 'll_inform'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicAdapter.ViewHolder target = this.target;
    // Because target was cleared on the first call, a repeated unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views alive after
    // unbinding.
    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_createTime = null;
    target.tv_address = null;
    target.tv_content = null;
    target.nineGrid = null;
    target.mrv_imgs = null;
    target.tv_like = null;
    target.tv_msg = null;
    target.ll_inform = null;
  }
}
