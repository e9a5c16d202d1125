/*
 * Binds the name and remark text views of a NameValueAdapter row holder by resource id, and
 * releases them on unbind so the holder no longer references the views.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class NameValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NameValueAdapter.ViewHolder target;

  @UiThread
  public NameValueAdapter$ViewHolder_ViewBinding(NameValueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameValueAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_intro = null;
  }
}
