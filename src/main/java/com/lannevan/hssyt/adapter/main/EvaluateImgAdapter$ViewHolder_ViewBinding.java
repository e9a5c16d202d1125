/*
 * Connects the iv_cover field of EvaluateImgAdapter.ViewHolder to the R.id.iv_cover view in a row
 * and later clears it. Construction looks the view up in the given root; unbind nulls the field
 * and the target, so only its first call succeeds.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class EvaluateImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateImgAdapter.ViewHolder target;

  @UiThread
  public EvaluateImgAdapter$ViewHolder_ViewBinding(EvaluateImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the view is absent or not an ImageView.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateImgAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
  }
}
