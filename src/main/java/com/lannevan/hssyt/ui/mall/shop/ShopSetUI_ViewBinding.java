/*
 * Binds ShopSetUI's views through ButterKnife. The constructor looks up each required view under
 * the given root and stores it in the activity's field. For every view except the shop icon image,
 * it also routes clicks to the activity's single onViewClicked handler through a debouncing
 * listener. Each clickable view is kept in a private field of this binder so unbind can detach its
 * listener later. unbind clears the activity's view fields and those listeners, and a second call
 * throws.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ShopSetUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopSetUI target;

  /**
   * Holds the clickable icon container so unbind can remove its click listener. Each View field
   * below does the same for one other clickable view.
   */
  private View view2131298157;

  private View view2131298771;

  private View view2131298776;

  private View view2131298774;

  private View view2131298772;

  private View view2131298773;

  private View view2131298775;

  private View view2131298777;

  /**
   * Resolves every id within the activity window's decor view, so any view in the whole window
   * content can be found.
   */
  @UiThread
  public ShopSetUI_ViewBinding(ShopSetUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSetUI_ViewBinding(final ShopSetUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_shopIco, "field 'll_shopIco' and method 'onViewClicked'");
    target.ll_shopIco = Utils.castView(view, R.id.ll_shopIco, "field 'll_shopIco'", LinearLayout.class);
    view2131298157 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so rapid taps call onViewClicked once. The tapped view is passed on so the activity
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon image is bound only as a field. Taps on it reach the activity through the container
    // bound just above.
    target.iv_shopIco = Utils.findRequiredViewAsType(source, R.id.iv_shopIco, "field 'iv_shopIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName' and method 'onViewClicked'");
    target.tv_shopName = Utils.castView(view, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    view2131298771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopIntro, "field 'tv_shopIntro' and method 'onViewClicked'");
    target.tv_shopIntro = Utils.castView(view, R.id.tv_shopIntro, "field 'tv_shopIntro'", TextView.class);
    view2131298776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopLocate, "field 'tv_shopLocate' and method 'onViewClicked'");
    target.tv_shopLocate = Utils.castView(view, R.id.tv_shopLocate, "field 'tv_shopLocate'", TextView.class);
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopAddress, "field 'tv_shopAddress' and method 'onViewClicked'");
    target.tv_shopAddress = Utils.castView(view, R.id.tv_shopAddress, "field 'tv_shopAddress'", TextView.class);
    view2131298772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopRecom, "field 'tv_shopRecom' and method 'onViewClicked'");
    target.tv_shopRecom = Utils.castView(view, R.id.tv_shopRecom, "field 'tv_shopRecom'", TextView.class);
    view2131298773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopType, "field 'tv_shopType' and method 'onViewClicked'");
    target.tv_shopType = Utils.castView(view, R.id.tv_shopType, "field 'tv_shopType'", TextView.class);
    view2131298775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_roleName, "field 'tv_roleName' and method 'onViewClicked'");
    target.tv_roleName = Utils.castView(view, R.id.tv_roleName, "field 'tv_roleName'", TextView.class);
    view2131298777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this.target first, so a later call sees null and throws instead of clearing twice.
   * After this, the activity's view fields are null, and any code in it that still reads them gets
   * a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopSetUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shopIco = null;
    target.iv_shopIco = null;
    target.tv_shopName = null;
    target.tv_shopIntro = null;
    target.tv_shopLocate = null;
    target.tv_shopAddress = null;
    target.tv_shopRecom = null;
    target.tv_shopType = null;
    target.tv_roleName = null;

    // The anonymous listeners captured the activity at binding time. Nulling its fields does not
    // stop them, so each one is removed here before the binder drops its own reference to the
    // view.
    view2131298157.setOnClickListener(null);
    view2131298157 = null;
    view2131298771.setOnClickListener(null);
    view2131298771 = null;
    view2131298776.setOnClickListener(null);
    view2131298776 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131298772.setOnClickListener(null);
    view2131298772 = null;
    view2131298773.setOnClickListener(null);
    view2131298773 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
    view2131298777.setOnClickListener(null);
    view2131298777 = null;
  }
}
