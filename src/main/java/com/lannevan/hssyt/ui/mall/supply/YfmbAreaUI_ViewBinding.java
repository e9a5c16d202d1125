/*
 * Butter Knife binding for YfmbAreaUI. The constructor finds elv_area and the btn_enter view in
 * the given source view, which defaults to the activity's decor view, and sends btn_enter clicks
 * through a debouncing listener to onViewClicked. unbind releases the field, the listener and the
 * view reference.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class YfmbAreaUI_ViewBinding implements Unbinder {
  private YfmbAreaUI target;

  private View btnEnterView;

  @UiThread
  public YfmbAreaUI_ViewBinding(YfmbAreaUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfmbAreaUI_ViewBinding(final YfmbAreaUI target, View source) {
    this.target = target;

    View view;
    target.elv_area = Utils.findRequiredViewAsType(source, R.id.elv_area, "field 'elv_area'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbAreaUI target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_area = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
