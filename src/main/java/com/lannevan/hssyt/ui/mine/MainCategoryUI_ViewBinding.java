/*
 * Binds the add row and the row container into MainCategoryUI, and routes add-row clicks to
 * onViewClicked through a debouncing listener that drops rapid repeat taps. unbind clears the
 * fields and the listener, and a second unbind throws.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MainCategoryUI_ViewBinding implements Unbinder {
  private MainCategoryUI target;

  private View viewItemAdd;

  @UiThread
  public MainCategoryUI_ViewBinding(MainCategoryUI target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainCategoryUI_ViewBinding(final MainCategoryUI target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.ll_itemAdd, "field 'll_itemAdd' and method 'onViewClicked'");
    target.ll_itemAdd = Utils.castView(view, R.id.ll_itemAdd, "field 'll_itemAdd'", LinearLayout.class);
    viewItemAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_views = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'll_views'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategoryUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_itemAdd = null;
    target.ll_views = null;

    viewItemAdd.setOnClickListener(null);
    viewItemAdd = null;
  }
}
