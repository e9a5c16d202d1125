/*
 * Connects the type text view and the choose button of ChooseGoodsTypeUI to their fields. Both
 * views send clicks to onViewClicked. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class ChooseGoodsTypeUI_ViewBinding implements Unbinder {
  private ChooseGoodsTypeUI target;

  /**
   * The two stored views let unbind detach the listeners it attached.
   */
  private View view7f0902c4;

  private View view7f0901a8;

  /**
   * The activity variant looks its views up under the window's decor view.
   */
  @UiThread
  public ChooseGoodsTypeUI_ViewBinding(ChooseGoodsTypeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGoodsTypeUI_ViewBinding(final ChooseGoodsTypeUI target, View source) {
    this.target = target;

    View view;
    // Each view is found once, cast into its field and given a debouncing click listener. A
    // missing or wrongly typed view throws with a message that names the field.
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", TextView.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_choose_type, "field 'btvChooseType' and method 'onViewClicked'");
    target.btvChooseType = Utils.castView(view, R.id.btv_choose_type, "field 'btvChooseType'", BLTextView.class);
    view7f0901a8 = view;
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
    ChooseGoodsTypeUI target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etType = null;
    target.btvChooseType = null;

    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
