/*
 * Connects PurchaseDetailsUI's ten text and input fields to its layout, routes quote button clicks
 * to onViewClicked, and undoes both in unbind. The fields are looked up and type-checked in
 * declaration order. Any missing id or wrong view type makes the constructor throw. The quote
 * button is not a field of the screen, so only this binding holds it, to remove its listener
 * later.
 */
package com.lannevan.hssyt.ui.home.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Binds the detail texts and quote inputs of PurchaseDetailsUI; btn_quote clicks go to onViewClicked.
 */
public class PurchaseDetailsUI_ViewBinding implements Unbinder {
  private PurchaseDetailsUI target;

  private View btnQuoteView;

  @UiThread
  public PurchaseDetailsUI_ViewBinding(PurchaseDetailsUI target) {
    // The activity's decor view is the lookup root, so its layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailsUI_ViewBinding(final PurchaseDetailsUI target, View source) {
    this.target = target;

    View view;
    target.tv_purchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchaseName, "field 'tv_purchaseName'", TextView.class);
    target.tv_measure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tv_measure'", TextView.class);
    target.tv_required = Utils.findRequiredViewAsType(source, R.id.tv_required, "field 'tv_required'", TextView.class);
    target.tv_purchaseArea = Utils.findRequiredViewAsType(source, R.id.tv_purchaseArea, "field 'tv_purchaseArea'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_purchaseSeen = Utils.findRequiredViewAsType(source, R.id.tv_purchaseSeen, "field 'tv_purchaseSeen'", TextView.class);
    target.tv_modified = Utils.findRequiredViewAsType(source, R.id.tv_modified, "field 'tv_modified'", TextView.class);
    target.tv_purchaseDesc = Utils.findRequiredViewAsType(source, R.id.tv_purchaseDesc, "field 'tv_purchaseDesc'", TextView.class);
    target.et_quotePrice = Utils.findRequiredViewAsType(source, R.id.et_quotePrice, "field 'et_quotePrice'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // The description names only the method, since btn_quote is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.btn_quote, "method 'onViewClicked'");
    btnQuoteView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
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
    PurchaseDetailsUI target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_purchaseName = null;
    target.tv_measure = null;
    target.tv_required = null;
    target.tv_purchaseArea = null;
    target.tv_area = null;
    target.tv_purchaseSeen = null;
    target.tv_modified = null;
    target.tv_purchaseDesc = null;
    target.et_quotePrice = null;
    target.et_description = null;

    // The listener is removed through the saved view, because the screen has no field for the
    // button.
    btnQuoteView.setOnClickListener(null);
    btnQuoteView = null;
  }
}
