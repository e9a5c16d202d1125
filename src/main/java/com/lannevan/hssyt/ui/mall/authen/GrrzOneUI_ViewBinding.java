/*
 * Wires GrrzOneUI's six view fields from a root view and routes clicks on the ID image, the next
 * button and the agreement link to its onViewClicked. The three clickable views are kept so that
 * unbind can detach their listeners.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GrrzOneUI_ViewBinding implements Unbinder {
  private GrrzOneUI target;

  private View sfzscClickView;
  private View nextClickView;
  private View ckxzClickView;

  @UiThread
  public GrrzOneUI_ViewBinding(GrrzOneUI target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrrzOneUI_ViewBinding(final GrrzOneUI target, View source) {
    this.target = target;

    View view;
    target.et_zsxm = Utils.findRequiredViewAsType(source, R.id.et_zsxm, "field 'et_zsxm'", EditText.class);
    target.et_sfzzh = Utils.findRequiredViewAsType(source, R.id.et_sfzzh, "field 'et_sfzzh'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast, rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_sfzsc, "field 'iv_sfzsc' and method 'onViewClicked'");
    target.iv_sfzsc = Utils.castView(view, R.id.iv_sfzsc, "field 'iv_sfzsc'", ImageView.class);
    sfzscClickView = view;
    // Butterknife's debouncing listener filters repeated clicks that arrive together before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.rb_sexMan = Utils.findRequiredViewAsType(source, R.id.rb_sexMan, "field 'rb_sexMan'", RadioButton.class);
    target.rb_sexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sexWoman, "field 'rb_sexWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckxz, "method 'onViewClicked'");
    ckxzClickView = view;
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
    GrrzOneUI target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared right after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the views and the activity from holding each other
    // after unbind.
    target.et_zsxm = null;
    target.et_sfzzh = null;
    target.iv_sfzsc = null;
    target.rg_sex = null;
    target.rb_sexMan = null;
    target.rb_sexWoman = null;

    sfzscClickView.setOnClickListener(null);
    sfzscClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    ckxzClickView.setOnClickListener(null);
    ckxzClickView = null;
  }
}
