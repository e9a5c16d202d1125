/*
 * Binds BussCircleAdapter.ViewHolder to its post layout. The constructor looks up thirteen views,
 * among them an ExpandableTextView, a nested RecyclerView and two RelativeLayout click areas, and
 * stores them in the holder. Unbind releases them again.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.ExpandableTextView;

public class BussCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards.
   */
  private BussCircleAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong class throws at once, so the ExpandableTextView and
   * RecyclerView fields are always of the declared types once construction succeeds.
   */
  @UiThread
  public BussCircleAdapter$ViewHolder_ViewBinding(BussCircleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.tv_zancount = Utils.findRequiredViewAsType(source, R.id.tv_zancount, "field 'tv_zancount'", TextView.class);
    target.tv_commandcount = Utils.findRequiredViewAsType(source, R.id.tv_commandcount, "field 'tv_commandcount'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rlv_imgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlv_imgs'", RecyclerView.class);
    target.rt_zan = Utils.findRequiredViewAsType(source, R.id.rt_zan, "field 'rt_zan'", RelativeLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.rt_msg = Utils.findRequiredViewAsType(source, R.id.rt_msg, "field 'rt_msg'", RelativeLayout.class);
    target.tv_atten = Utils.findRequiredViewAsType(source, R.id.tv_atten, "field 'tv_atten'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussCircleAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise be a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen references are cleared, so the holder no longer pins the inflated row.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_locate = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_zancount = null;
    target.tv_commandcount = null;
    target.iv_more = null;
    target.rlv_imgs = null;
    target.rt_zan = null;
    target.iv_zan = null;
    target.rt_msg = null;
    target.tv_atten = null;
  }
}
