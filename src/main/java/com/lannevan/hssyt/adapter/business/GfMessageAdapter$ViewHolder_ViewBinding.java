/*
 * Binds the message row holder to its views. The constructor looks up the time, title and content
 * text views by id and type and stores them in the holder. unbind nulls all three fields and
 * forgets the holder.
 */
package com.lannevan.hssyt.adapter.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GfMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GfMessageAdapter.ViewHolder target;

  @UiThread
  public GfMessageAdapter$ViewHolder_ViewBinding(GfMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the id is absent or the view
    // is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GfMessageAdapter.ViewHolder target = this.target;
    // Once cleared, the binding cannot be unbound again; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
