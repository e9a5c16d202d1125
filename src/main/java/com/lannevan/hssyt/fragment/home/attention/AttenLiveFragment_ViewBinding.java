/*
 * Wires AttenLiveFragment to its layout. Five views are looked up by id into the fragment's
 * fields, and three of them (childType, region, getRoleALL) also get a click listener that
 * forwards to onViewClicked. unbind reverses this once, nulling the fields and removing those
 * three listeners.
 */
package com.lannevan.hssyt.fragment.home.attention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.hssyt.R;

public class AttenLiveFragment_ViewBinding implements Unbinder {
  private AttenLiveFragment target;

  /**
   * Separate references to the three clickable views, kept because unbind must still remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View childTypeView;

  private View regionView;

  private View getRoleALLView;

  @UiThread
  public AttenLiveFragment_ViewBinding(final AttenLiveFragment target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is found once and castView
    // checks its type, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.childType, "field 'childType' and method 'onViewClicked'");
    target.childType = Utils.castView(view, R.id.childType, "field 'childType'", TextView.class);
    childTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region, "field 'region' and method 'onViewClicked'");
    target.region = Utils.castView(view, R.id.region, "field 'region'", TextView.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getRoleALL, "field 'getRoleALL' and method 'onViewClicked'");
    target.getRoleALL = Utils.castView(view, R.id.getRoleALL, "field 'getRoleALL'", TextView.class);
    getRoleALLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrvAtten = Utils.findRequiredViewAsType(source, R.id.mrv_atten, "field 'mrvAtten'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenLiveFragment target = this.target;
    // A second unbind call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childType = null;
    target.region = null;
    target.getRoleALL = null;
    target.mrvAtten = null;
    target.smartRefresh = null;

    // Each listener captures the fragment, so removing them drops these views' references to it.
    childTypeView.setOnClickListener(null);
    childTypeView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    getRoleALLView.setOnClickListener(null);
    getRoleALLView = null;
  }
}
