/*
 * Binds the single BLTextView field tv_content of a UserIdentityAdapter.ViewHolder to the view
 * with that id, and nulls it on unbind.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class UserIdentityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserIdentityAdapter.ViewHolder target;

  @UiThread
  public UserIdentityAdapter$ViewHolder_ViewBinding(UserIdentityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if tv_content is missing from the row or is not a BLTextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIdentityAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
