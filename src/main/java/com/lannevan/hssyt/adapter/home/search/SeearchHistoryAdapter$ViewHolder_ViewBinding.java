/*
 * Binds the history keyword label into SeearchHistoryAdapter.ViewHolder.tvHistory and releases it.
 * unbind() works once and throws on a repeat call.
 */
package com.lannevan.hssyt.adapter.home.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class SeearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SeearchHistoryAdapter$ViewHolder_ViewBinding(SeearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_history is missing or is not a BLTextView.
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeearchHistoryAdapter.ViewHolder target = this.target;
    // The repeat-call guard: target is already null after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistory = null;
  }
}
