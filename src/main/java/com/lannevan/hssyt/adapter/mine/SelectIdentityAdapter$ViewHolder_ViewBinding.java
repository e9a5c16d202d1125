/*
 * Connects a SelectIdentityAdapter.ViewHolder to its row by finding the single BLTextView by ID
 * and storing it in tv_content. unbind clears that field and the stored holder, and a second
 * unbind throws IllegalStateException.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class SelectIdentityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private SelectIdentityAdapter.ViewHolder target;

  @UiThread
  public SelectIdentityAdapter$ViewHolder_ViewBinding(SelectIdentityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
