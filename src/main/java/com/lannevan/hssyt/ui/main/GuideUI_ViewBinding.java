/*
 * Binds GuideUI's pager and dot container to the layout, and releases them. Each lookup checks
 * both that the id exists and that the view has the expected class, and fails at bind time
 * otherwise. unbind nulls both fields and throws when called twice.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GuideUI_ViewBinding implements Unbinder {
  private GuideUI target;

  @UiThread
  public GuideUI_ViewBinding(GuideUI target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideUI_ViewBinding(GuideUI target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.llDot = null;
  }
}
