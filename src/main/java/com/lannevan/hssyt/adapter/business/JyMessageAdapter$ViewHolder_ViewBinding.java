/*
 * Binds the goods message row holder to four views: the time, a status text, a cover image and a
 * name. Each is looked up by id and type in the inflated row. unbind nulls all four fields and
 * releases the holder.
 */
package com.lannevan.hssyt.adapter.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class JyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JyMessageAdapter.ViewHolder target;

  @UiThread
  public JyMessageAdapter$ViewHolder_ViewBinding(JyMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field if the id is absent or the view
    // has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyMessageAdapter.ViewHolder target = this.target;
    // A repeat unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatue = null;
    target.ivCover = null;
    target.tvName = null;
  }
}
