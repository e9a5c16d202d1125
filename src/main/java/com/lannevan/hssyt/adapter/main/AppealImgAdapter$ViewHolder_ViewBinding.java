/*
 * Connects AppealImgAdapter.ViewHolder's iv_cover field to the R.id.iv_cover view of a row, and
 * disconnects it again. The constructor looks the view up under the given root; unbind clears the
 * field and the held target, so it can succeed once.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AppealImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppealImgAdapter.ViewHolder target;

  @UiThread
  public AppealImgAdapter$ViewHolder_ViewBinding(AppealImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no iv_cover or it is not an ImageView, instead of leaving the field
    // null.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealImgAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
  }
}
