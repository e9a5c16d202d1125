/*
 * Binds ShopNameChangeUI's name field and save button from its layout and routes save clicks to
 * onViewClicked. unbind undoes both and may run only once.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopNameChangeUI_ViewBinding implements Unbinder {
  private ShopNameChangeUI target;

  private View btnSaveView;

  @UiThread
  public ShopNameChangeUI_ViewBinding(ShopNameChangeUI target) {
    // The window's decor view is the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNameChangeUI_ViewBinding(final ShopNameChangeUI target, View source) {
    this.target = target;

    View view;
    target.et_shopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'et_shopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    // Drops rapid repeated taps before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNameChangeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_shopName = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the cleared activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
