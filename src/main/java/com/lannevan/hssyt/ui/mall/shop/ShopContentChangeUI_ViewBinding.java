/*
 * Connects ShopContentChangeUI's text field and its save button to the layout through ButterKnife.
 * The constructor finds both required views under the given root, which by default is the decor
 * view, and routes debounced clicks to onViewClicked. unbind clears the field and the listener,
 * and a second call throws.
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

public class ShopContentChangeUI_ViewBinding implements Unbinder {
  private ShopContentChangeUI target;

  /**
   * The save button is kept so that unbind can detach its listener.
   */
  private View view2131296338;

  @UiThread
  public ShopContentChangeUI_ViewBinding(ShopContentChangeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopContentChangeUI_ViewBinding(final ShopContentChangeUI target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field name if the layout has no such EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296338 = view;
    // Clicks are debounced, then passed to onViewClicked, whose switch handles only the save id.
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
    ShopContentChangeUI target = this.target;
    // This guard makes unbind work only once; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
