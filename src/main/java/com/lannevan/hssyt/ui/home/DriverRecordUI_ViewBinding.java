/*
 * Connects DriverRecordUI's annotated fields to views found under a source view, and routes taps
 * on both tab labels to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners again. The one-argument constructor uses the activity's window decor view as the
 * source. unbind can run only once, because it nulls target before clearing anything else.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class DriverRecordUI_ViewBinding implements Unbinder {
  private DriverRecordUI target;

  /**
   * Kept only so unbind can remove the click listener installed on this label.
   */
  private View viewTypefbjl;

  private View viewTypegtjl;

  @UiThread
  public DriverRecordUI_ViewBinding(DriverRecordUI target) {
    // Searching the decor view means the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverRecordUI_ViewBinding(final DriverRecordUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not in the layout, naming both
    // the field and the click method it feeds.
    view = Utils.findRequiredView(source, R.id.tv_typefbjl, "field 'tvTypefbjl' and method 'onViewClicked'");
    target.tvTypefbjl = Utils.castView(view, R.id.tv_typefbjl, "field 'tvTypefbjl'", TextView.class);
    viewTypefbjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typegtjl, "field 'tvTypegtjl' and method 'onViewClicked'");
    target.tvTypegtjl = Utils.castView(view, R.id.tv_typegtjl, "field 'tvTypegtjl'", TextView.class);
    viewTypegtjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two underline views are bound as plain View, so no cast check is made.
    target.vwTypefbjl = Utils.findRequiredView(source, R.id.vw_typefbjl, "field 'vwTypefbjl'");
    target.vwTypegtjl = Utils.findRequiredView(source, R.id.vw_typegtjl, "field 'vwTypegtjl'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverRecordUI target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypefbjl = null;
    target.tvTypegtjl = null;
    target.vwTypefbjl = null;
    target.vwTypegtjl = null;
    target.viewpager = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // released activity.
    viewTypefbjl.setOnClickListener(null);
    viewTypefbjl = null;
    viewTypegtjl.setOnClickListener(null);
    viewTypegtjl = null;
  }
}
