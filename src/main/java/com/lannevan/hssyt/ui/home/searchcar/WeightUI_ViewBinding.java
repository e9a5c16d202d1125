/*
 * Binds WeightUI's four input fields and submit button by id under a source view, which defaults
 * to the window's decor view. Submit clicks go to the no-argument onViewClicked. unbind nulls
 * those fields and removes the submit listener, and a second unbind call throws.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class WeightUI_ViewBinding implements Unbinder {
  private WeightUI target;

  private View submitClickView;

  @UiThread
  public WeightUI_ViewBinding(WeightUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightUI_ViewBinding(final WeightUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, naming the field, instead of leaving a
    // null field.
    target.etMinweight = Utils.findRequiredViewAsType(source, R.id.et_minweight, "field 'etMinweight'", EditText.class);
    target.etMaxweight = Utils.findRequiredViewAsType(source, R.id.et_maxweight, "field 'etMaxweight'", EditText.class);
    target.etMinvolume = Utils.findRequiredViewAsType(source, R.id.et_minvolume, "field 'etMinvolume'", EditText.class);
    target.etMaxvolume = Utils.findRequiredViewAsType(source, R.id.et_maxvolume, "field 'etMaxvolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // The debouncing listener ignores taps until a runnable it posts after a tap has run, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinweight = null;
    target.etMaxweight = null;
    target.etMinvolume = null;
    target.etMaxvolume = null;
    target.submit = null;

    // Detaching the listener drops the view's hold on the target activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
