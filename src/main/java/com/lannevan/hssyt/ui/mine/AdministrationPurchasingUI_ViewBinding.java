/*
 * Binds the purchase management screen's views with ButterKnife. Each TextView is looked up by id
 * under the given root view, cast to TextView and stored in the activity's package-private field,
 * and unbind sets every one of them back to null. The one-argument constructor uses the window's
 * decor view as that root, so it has to run after the activity's layout has been set.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AdministrationPurchasingUI_ViewBinding implements Unbinder {
  private AdministrationPurchasingUI target;

  @UiThread
  public AdministrationPurchasingUI_ViewBinding(AdministrationPurchasingUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrationPurchasingUI_ViewBinding(AdministrationPurchasingUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // names the field from the description string.
    target.purchaseName = Utils.findRequiredViewAsType(source, R.id.purchaseName, "field 'purchaseName'", TextView.class);
    target.measureUnit = Utils.findRequiredViewAsType(source, R.id.measureUnit, "field 'measureUnit'", TextView.class);
    target.required = Utils.findRequiredViewAsType(source, R.id.required, "field 'required'", TextView.class);
    target.purchaseProvince = Utils.findRequiredViewAsType(source, R.id.purchaseProvince, "field 'purchaseProvince'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", TextView.class);
    target.purchaseSeen = Utils.findRequiredViewAsType(source, R.id.purchaseSeen, "field 'purchaseSeen'", TextView.class);
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", TextView.class);
    target.stopPurchase = Utils.findRequiredViewAsType(source, R.id.stopPurchase, "field 'stopPurchase'", TextView.class);
    target.purchaseDesc = Utils.findRequiredViewAsType(source, R.id.purchaseDesc, "field 'purchaseDesc'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrationPurchasingUI target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseName = null;
    target.measureUnit = null;
    target.required = null;
    target.purchaseProvince = null;
    target.type = null;
    target.province = null;
    target.purchaseSeen = null;
    target.frequency = null;
    target.stopPurchase = null;
    target.purchaseDesc = null;
    target.update = null;
  }
}
