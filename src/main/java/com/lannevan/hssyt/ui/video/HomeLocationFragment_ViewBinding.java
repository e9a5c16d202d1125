/*
 * Binds HomeLocationFragment's views through ButterKnife. The constructor fills Rl, smartRefresh,
 * childType, region and getRoleALL from source and sends clicks on the last three to onClick.
 * unbind clears the fields and listeners and may be called only once. region and getRoleALL are
 * both fields and click sources here, because the fragment writes filter names into them.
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

public class HomeLocationFragment_ViewBinding implements Unbinder {
  private HomeLocationFragment target;

  /**
   * The three clickable views, kept so that unbind can detach their listeners.
   */
  private View childTypeClick;
  private View regionClick;
  private View getRoleAllClick;

  @UiThread
  public HomeLocationFragment_ViewBinding(final HomeLocationFragment target, View source) {
    this.target = target;

    // If R.id.rl is missing from source the lookup fails, and the quoted text names the field in
    // the error.
    target.Rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'Rl'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.childType, "field 'childType' and method 'onClick'");
    // castView checks that the found view is a TextView, and the same view object then gets the
    // click listener.
    target.childType = Utils.castView(view, R.id.childType, "field 'childType'", TextView.class);
    childTypeClick = view;
    // Debounced, so a click that comes right after another is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region, "field 'region' and method 'onClick'");
    target.region = Utils.castView(view, R.id.region, "field 'region'", TextView.class);
    regionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getRoleALL, "field 'getRoleALL' and method 'onClick'");
    target.getRoleALL = Utils.castView(view, R.id.getRoleALL, "field 'getRoleALL'", TextView.class);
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
    HomeLocationFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must not
    // touch them.
    target.Rl = null;
    target.smartRefresh = null;
    target.childType = null;
    target.region = null;
    target.getRoleALL = null;

    // Detaching the listeners keeps clicks from reaching onClick once the fragment is unbound.
    childTypeClick.setOnClickListener(null);
    childTypeClick = null;
    regionClick.setOnClickListener(null);
    regionClick = null;
    getRoleAllClick.setOnClickListener(null);
    getRoleAllClick = null;
  }
}
