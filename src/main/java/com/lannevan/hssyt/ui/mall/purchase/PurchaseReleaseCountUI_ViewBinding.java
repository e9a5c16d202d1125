/*
 * Binds PurchaseReleaseCountUI's fields to the views in its layout and routes taps on tv_unit to
 * its onClick, then undoes this in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one takes the view tree directly. Each lookup throws if the
 * id is missing or the view has another type. unbind nulls the target's fields and clears the
 * tv_unit listener, and a second call throws because target is already null.
 */
package com.lannevan.hssyt.ui.mall.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.lannevan.hssyt.R;

public class PurchaseReleaseCountUI_ViewBinding implements Unbinder {
  private PurchaseReleaseCountUI target;

  /**
   * Kept separately so unbind can still remove the click listener after target.tv_unit has been
   * nulled.
   */
  private View tvUnitView;

  @UiThread
  public PurchaseReleaseCountUI_ViewBinding(PurchaseReleaseCountUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReleaseCountUI_ViewBinding(final PurchaseReleaseCountUI target, View source) {
    this.target = target;

    View view;
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", BLRadioGroup.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.rbEveryTime = Utils.findRequiredViewAsType(source, R.id.rb_every_time, "field 'rbEveryTime'", BLRadioButton.class);
    target.rbEveryDay = Utils.findRequiredViewAsType(source, R.id.rb_every_day, "field 'rbEveryDay'", BLRadioButton.class);
    target.rbEveryWeek = Utils.findRequiredViewAsType(source, R.id.rb_every_week, "field 'rbEveryWeek'", BLRadioButton.class);
    target.rbEveryMonth = Utils.findRequiredViewAsType(source, R.id.rb_every_month, "field 'rbEveryMonth'", BLRadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'onClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    tvUnitView = view;
    // DebouncingOnClickListener ignores a repeat tap until the first one has been handled, so a
    // fast double tap opens one picker.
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
    PurchaseReleaseCountUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTime = null;
    target.etCount = null;
    target.rbEveryTime = null;
    target.rbEveryDay = null;
    target.rbEveryWeek = null;
    target.rbEveryMonth = null;
    target.tv_unit = null;

    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
  }
}
