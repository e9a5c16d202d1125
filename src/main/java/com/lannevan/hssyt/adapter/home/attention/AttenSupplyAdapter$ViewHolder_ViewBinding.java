/*
 * Binds an AttenSupplyAdapter.ViewHolder to its row layout. The constructor looks up eleven views
 * by id and stores them in the holder's fields, and unbind clears those fields again. The holder
 * is kept in target between the two calls, so each binding can be unbound only once.
 */
package com.lannevan.hssyt.adapter.home.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AttenSupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private AttenSupplyAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the named class, so
   * a layout that lacks any of these ids fails here rather than leaving a field null.
   */
  @UiThread
  public AttenSupplyAdapter$ViewHolder_ViewBinding(AttenSupplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tvCjcount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMillion = Utils.findRequiredViewAsType(source, R.id.tv_million, "field 'tvMillion'", TextView.class);
    target.tvCkdt = Utils.findRequiredViewAsType(source, R.id.tv_ckdt, "field 'tvCkdt'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);

    target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
    target.iv_bzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'iv_bzj'", ImageView.class);
    target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenSupplyAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, which makes double unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // is still referenced.
    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCjcount = null;
    target.tvTime = null;
    target.tvMillion = null;
    target.tvCkdt = null;
    target.tvAddress = null;

    target.iv_qy = null;
    target.iv_bzj = null;
    target.iv_gr = null;
  }
}
