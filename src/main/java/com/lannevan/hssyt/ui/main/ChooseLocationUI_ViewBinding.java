/*
 * Connects ChooseLocationUI's views by id and wires three of them to its onClick, then undoes all
 * of that in unbind. The constructor finds each required view in the source view, stores it in the
 * target's fields, and keeps each clickable view so its listener can be removed later. unbind may
 * succeed only once.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ChooseLocationUI_ViewBinding implements Unbinder {
  private ChooseLocationUI target;

  private View view2131298358;

  private View view2131298649;

  private View view2131298384;

  @UiThread
  public ChooseLocationUI_ViewBinding(ChooseLocationUI target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLocationUI_ViewBinding(final ChooseLocationUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_chooseCity, "field 'tv_chooseCity' and method 'onClick'");
    target.tv_chooseCity = Utils.castView(view, R.id.tv_chooseCity, "field 'tv_chooseCity'", TextView.class);
    view2131298358 = view;
    // Each click is routed to target.onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131298649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.mrv_location = Utils.findRequiredViewAsType(source, R.id.mrv_location, "field 'mrv_location'", RecyclerView.class);
    // tv_cxdw has no field on the target; it is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_cxdw, "method 'onClick'");
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationUI target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chooseCity = null;
    target.et_search = null;
    target.tv_search = null;
    target.tv_location = null;
    target.mrv_location = null;

    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131298649.setOnClickListener(null);
    view2131298649 = null;
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
  }
}
