/*
 * Copies the cover image and three text views of a crowd-info row, found by id in the item view,
 * into a CrowdInfoAdapter.ViewHolder, and nulls them again in unbind.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrowdInfoAdapter.ViewHolder target;

  @UiThread
  public CrowdInfoAdapter$ViewHolder_ViewBinding(CrowdInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored holder is taken and cleared first, so a second unbind throws instead of clearing
    // twice. The holder's view fields are null afterwards.
    CrowdInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.tv_time = null;
  }
}
