/*
 * Connects HomeLiveListFragment to its layout through ButterKnife. The constructor looks up rl,
 * childType and smartRefresh, and routes clicks on childType, region and getRoleALL to onClick.
 * unbind undoes all of this and may run only once. region and getRoleALL are kept only as click
 * sources, not as fragment fields.
 */
package com.lannevan.hssyt.ui.video;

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

public class HomeLiveListFragment_ViewBinding implements Unbinder {
  private HomeLiveListFragment target;

  /**
   * Views that were given listeners, held so that unbind can remove them.
   */
  private View childTypeClick;
  private View regionClick;
  private View getRoleAllClick;

  @UiThread
  public HomeLiveListFragment_ViewBinding(final HomeLiveListFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is not in source, and the quoted text names the field or method
    // in that error.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.childType, "field 'childType' and method 'onClick'");
    target.childType = Utils.castView(view, R.id.childType, "field 'childType'", TextView.class);
    childTypeClick = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.region, "method 'onClick'");
    regionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getRoleALL, "method 'onClick'");
    getRoleAllClick = view;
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
    HomeLiveListFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.childType = null;
    target.smartRefresh = null;

    // Removing the listeners stops these views from calling onClick on the fragment after unbind.
    childTypeClick.setOnClickListener(null);
    childTypeClick = null;
    regionClick.setOnClickListener(null);
    regionClick = null;
    getRoleAllClick.setOnClickListener(null);
    getRoleAllClick = null;
  }
}
