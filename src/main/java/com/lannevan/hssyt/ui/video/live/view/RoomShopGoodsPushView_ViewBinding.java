/*
 * Looks up four required child views by id and stores them into the target's fields. Each view is
 * cast to its field type, and a view that is missing or of the wrong type fails during
 * construction. The single-argument constructor searches the target's own hierarchy, and unbind
 * nulls the same four fields again.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.RoundImageView;

public class RoomShopGoodsPushView_ViewBinding implements Unbinder {
  private RoomShopGoodsPushView target;

  @UiThread
  public RoomShopGoodsPushView_ViewBinding(RoomShopGoodsPushView target) {
    this(target, target);
  }

  @UiThread
  public RoomShopGoodsPushView_ViewBinding(RoomShopGoodsPushView target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomShopGoodsPushView target = this.target;
    // A second unbind throws rather than silently succeeding, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.price = null;
    target.mLl = null;
  }
}
