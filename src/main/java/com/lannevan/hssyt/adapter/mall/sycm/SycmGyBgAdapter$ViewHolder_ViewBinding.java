/*
 * Connects a SycmGyBgAdapter.ViewHolder to its row layout. The constructor looks up three
 * TextViews by id in source and unbind nulls them. target holds the holder between the two calls.
 */
package com.lannevan.hssyt.adapter.mall.sycm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SycmGyBgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SycmGyBgAdapter.ViewHolder target;

  /**
   * Main-thread only. A lookup throws, naming the quoted field, when the id is missing or the view
   * is not a TextView.
   */
  @UiThread
  public SycmGyBgAdapter$ViewHolder_ViewBinding(SycmGyBgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmGyBgAdapter.ViewHolder target = this.target;
    // The check comes before target is cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pos = null;
    target.tv_name = null;
    target.tv_number = null;
  }
}
