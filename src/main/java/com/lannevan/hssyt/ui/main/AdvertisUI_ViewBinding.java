/*
 * Connects AdvertisUI's title, image and content fields to its layout and clears them in unbind.
 * No click listeners are set, so the binding holds no other views.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the title, image and content views of AdvertisUI.
 */
public class AdvertisUI_ViewBinding implements Unbinder {
  private AdvertisUI target;

  @UiThread
  public AdvertisUI_ViewBinding(AdvertisUI target) {
    // The decor view is the lookup root, so the layout must be set before binding; a missing or
    // wrongly typed view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisUI_ViewBinding(AdvertisUI target, View source) {
    this.target = target;

    target.tv_advTitle = Utils.findRequiredViewAsType(source, R.id.tv_advTitle, "field 'tv_advTitle'", TextView.class);
    target.iv_advImg = Utils.findRequiredViewAsType(source, R.id.iv_advImg, "field 'iv_advImg'", ImageView.class);
    target.tv_advContent = Utils.findRequiredViewAsType(source, R.id.tv_advContent, "field 'tv_advContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisUI target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_advTitle = null;
    target.iv_advImg = null;
    target.tv_advContent = null;
  }
}
