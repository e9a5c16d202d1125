/*
 * Connects ShopCodeUI's view fields and its save button to the layout through ButterKnife, then
 * releases them again. The constructor finds each required view under the given root, which by
 * default is the window's decor view. It attaches a debouncing click listener that passes clicks
 * to onViewClicked. unbind clears those fields and the listener, and it can succeed only once.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopCodeUI_ViewBinding implements Unbinder {
  private ShopCodeUI target;

  /**
   * The save button is kept so that unbind can remove its click listener.
   */
  private View view2131296400;

  @UiThread
  public ShopCodeUI_ViewBinding(ShopCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCodeUI_ViewBinding(final ShopCodeUI target, View source) {
    this.target = target;

    View view;
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.iv_shopIco = Utils.findRequiredViewAsType(source, R.id.iv_shopIco, "field 'iv_shopIco'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_shopId = Utils.findRequiredViewAsType(source, R.id.tv_shopId, "field 'tv_shopId'", TextView.class);
    target.iv_shopCode = Utils.findRequiredViewAsType(source, R.id.iv_shopCode, "field 'iv_shopCode'", ImageView.class);
    // A missing id makes the lookup fail; the description string names the field or method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_saveCode, "method 'onViewClicked'");
    view2131296400 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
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
    ShopCodeUI target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bg = null;
    target.iv_shopIco = null;
    target.tv_shopName = null;
    target.tv_shopId = null;
    target.iv_shopCode = null;

    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
