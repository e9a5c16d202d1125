/*
 * Fills ImagePagerUI's pager and counter fields from the layout; unbind clears them once.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the pager and the page counter of ImagePagerUI.
 */
public class ImagePagerUI_ViewBinding implements Unbinder {
  private ImagePagerUI target;

  @UiThread
  public ImagePagerUI_ViewBinding(ImagePagerUI target) {
    // Uses the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerUI_ViewBinding(ImagePagerUI target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or the view isn't the expected type.
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerUI target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_image = null;
    target.tv_index = null;
  }
}
