/*
 * Connects ShopIntroUI's six text and image fields and its two clickable views to the layout
 * through ButterKnife. The constructor finds each required view under the given root, which by
 * default is the window's decor view. Both clickable views get their own debouncing listener, and
 * both call the same onViewClicked, which tells them apart by view id. unbind clears the six
 * fields, detaches both listeners and drops the stored views, and a second call throws.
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

public class ShopIntroUI_ViewBinding implements Unbinder {
  private ShopIntroUI target;

  /**
   * Holds the QR code button so that unbind can remove its listener.
   */
  private View view2131296402;

  /**
   * Holds the category row so that unbind can remove its listener.
   */
  private View view2131296942;

  @UiThread
  public ShopIntroUI_ViewBinding(ShopIntroUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIntroUI_ViewBinding(final ShopIntroUI target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; if the layout lacks the id, binding fails with the quoted field
    // name.
    target.iv_shopIco = Utils.findRequiredViewAsType(source, R.id.iv_shopIco, "field 'iv_shopIco'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_userId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tv_userId'", TextView.class);
    target.tv_shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tv_shopAddress'", TextView.class);
    target.tv_dpxs = Utils.findRequiredViewAsType(source, R.id.tv_dpxs, "field 'tv_dpxs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shopCode, "method 'onViewClicked'");
    view2131296402 = view;
    // The debounced listener passes the QR code button's clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the category row, so the field above is the only
    // remaining reference to the first button.
    view = Utils.findRequiredView(source, R.id.ll_zypltj, "method 'onViewClicked'");
    view2131296942 = view;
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
    ShopIntroUI target = this.target;
    // This guard makes unbind a one-time call; repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shopIco = null;
    target.tv_shopName = null;
    target.tv_createTime = null;
    target.tv_userId = null;
    target.tv_shopAddress = null;
    target.tv_dpxs = null;

    // Both stored views lose their listeners and references, so no click can reach the target
    // after unbinding.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
