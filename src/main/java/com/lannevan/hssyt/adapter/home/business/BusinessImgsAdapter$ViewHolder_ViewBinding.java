/*
 * Binds BusinessImgsAdapter.ViewHolder to its layout. The constructor stores the image and count
 * views in the holder, and unbind clears both fields once.
 */
package com.lannevan.hssyt.adapter.home.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class BusinessImgsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessImgsAdapter.ViewHolder target;

  @UiThread
  public BusinessImgsAdapter$ViewHolder_ViewBinding(BusinessImgsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessImgsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv_count = null;
  }
}
