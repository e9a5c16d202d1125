/*
 * Binds the views of the YfmbEditUI screen to its fields and sends clicks from five of them to its
 * single onViewClicked method, and unbind undoes all of it. The constructor looks up each view by
 * resource id in the source view, casts it to the field's widget type and stores it on the target.
 * Four text views and the btn_editYfmb button also get a debouncing click listener. The clickable
 * views are kept in fields here so unbind can detach their listeners. The object is single-use:
 * once unbind clears target, a second unbind throws.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class YfmbEditUI_ViewBinding implements Unbinder {
  /**
   * The screen being bound, set in the constructor; unbind sets it to null, which also marks that
   * unbind has already run.
   */
  private YfmbEditUI target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * four View fields below.
   */
  private View tvDhdqView;

  private View tvDqsfbyView;

  private View tvBydqView;

  private View tvYfxsdqView;

  private View btnEditYfmbView;

  @UiThread
  public YfmbEditUI_ViewBinding(YfmbEditUI target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfmbEditUI_ViewBinding(final YfmbEditUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error message.
    target.et_mbmc = Utils.findRequiredViewAsType(source, R.id.et_mbmc, "field 'et_mbmc'", EditText.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored on the
    // target and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_dhdq, "field 'tv_dhdq' and method 'onViewClicked'");
    target.tv_dhdq = Utils.castView(view, R.id.tv_dhdq, "field 'tv_dhdq'", TextView.class);
    tvDhdqView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked once. The clicked view is passed on, which lets
    // onViewClicked tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dqsfby, "field 'tv_dqsfby' and method 'onViewClicked'");
    target.tv_dqsfby = Utils.castView(view, R.id.tv_dqsfby, "field 'tv_dqsfby'", TextView.class);
    tvDqsfbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain field with no listener.
    target.ll_yfmbOther = Utils.findRequiredViewAsType(source, R.id.ll_yfmbOther, "field 'll_yfmbOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bydq, "field 'tv_bydq' and method 'onViewClicked'");
    target.tv_bydq = Utils.castView(view, R.id.tv_bydq, "field 'tv_bydq'", TextView.class);
    tvBydqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The group and each of its two buttons are bound separately, so the screen can read either
    // the group or a single button.
    target.rg_yfxsdq = Utils.findRequiredViewAsType(source, R.id.rg_yfxsdq, "field 'rg_yfxsdq'", RadioGroup.class);
    target.rb_yfxsdqOne = Utils.findRequiredViewAsType(source, R.id.rb_yfxsdqOne, "field 'rb_yfxsdqOne'", RadioButton.class);
    target.rb_yfxsdqTwo = Utils.findRequiredViewAsType(source, R.id.rb_yfxsdqTwo, "field 'rb_yfxsdqTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_yfxsdq, "field 'tv_yfxsdq' and method 'onViewClicked'");
    target.tv_yfxsdq = Utils.castView(view, R.id.tv_yfxsdq, "field 'tv_yfxsdq'", TextView.class);
    tvYfxsdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rg_yfjjfs = Utils.findRequiredViewAsType(source, R.id.rg_yfjjfs, "field 'rg_yfjjfs'", RadioGroup.class);
    target.rb_yfjjfsOne = Utils.findRequiredViewAsType(source, R.id.rb_yfjjfsOne, "field 'rb_yfjjfsOne'", RadioButton.class);
    target.rb_yfjjfsTwo = Utils.findRequiredViewAsType(source, R.id.rb_yfjjfsTwo, "field 'rb_yfjjfsTwo'", RadioButton.class);
    target.et_gmlInput = Utils.findRequiredViewAsType(source, R.id.et_gmlInput, "field 'et_gmlInput'", EditText.class);
    target.et_gyfsqInput = Utils.findRequiredViewAsType(source, R.id.et_gyfsqInput, "field 'et_gyfsqInput'", EditText.class);
    target.et_cghmzjInput = Utils.findRequiredViewAsType(source, R.id.et_cghmzjInput, "field 'et_cghmzjInput'", EditText.class);
    target.et_yfzjInput = Utils.findRequiredViewAsType(source, R.id.et_yfzjInput, "field 'et_yfzjInput'", EditText.class);
    target.rg_tdsfby = Utils.findRequiredViewAsType(source, R.id.rg_tdsfby, "field 'rg_tdsfby'", RadioGroup.class);
    target.rb_tdsfbyOne = Utils.findRequiredViewAsType(source, R.id.rb_tdsfbyOne, "field 'rb_tdsfbyOne'", RadioButton.class);
    target.rb_tdsfbyTwo = Utils.findRequiredViewAsType(source, R.id.rb_tdsfbyTwo, "field 'rb_tdsfbyTwo'", RadioButton.class);
    target.rg_tdtjlx = Utils.findRequiredViewAsType(source, R.id.rg_tdtjlx, "field 'rg_tdtjlx'", RadioGroup.class);
    target.rb_tdtjlxOne = Utils.findRequiredViewAsType(source, R.id.rb_tdtjlxOne, "field 'rb_tdtjlxOne'", RadioButton.class);
    target.rb_tdtjlxTwo = Utils.findRequiredViewAsType(source, R.id.rb_tdtjlxTwo, "field 'rb_tdtjlxTwo'", RadioButton.class);
    target.et_tdtj = Utils.findRequiredViewAsType(source, R.id.et_tdtj, "field 'et_tdtj'", EditText.class);
    // Only a listener is attached here; no target field holds this button, so the screen sees it
    // only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_editYfmb, "method 'onViewClicked'");
    btnEditYfmbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbEditUI target = this.target;
    // Guards against a second call; without it the listener fields below, already null, would
    // throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call reaches the guard above.
    this.target = null;

    // Nulling the target's fields lets the views be released along with the layout, and any later
    // use of a field fails at once instead of touching a detached view.
    target.et_mbmc = null;
    target.tv_dhdq = null;
    target.tv_dqsfby = null;
    target.ll_yfmbOther = null;
    target.tv_bydq = null;
    target.rg_yfxsdq = null;
    target.rb_yfxsdqOne = null;
    target.rb_yfxsdqTwo = null;
    target.tv_yfxsdq = null;
    target.rg_yfjjfs = null;
    target.rb_yfjjfsOne = null;
    target.rb_yfjjfsTwo = null;
    target.et_gmlInput = null;
    target.et_gyfsqInput = null;
    target.et_cghmzjInput = null;
    target.et_yfzjInput = null;
    target.rg_tdsfby = null;
    target.rb_tdsfbyOne = null;
    target.rb_tdsfbyTwo = null;
    target.rg_tdtjlx = null;
    target.rb_tdtjlxOne = null;
    target.rb_tdtjlxTwo = null;
    target.et_tdtj = null;

    // Removing each listener drops the anonymous class's reference to target, so these views no
    // longer keep the screen reachable.
    tvDhdqView.setOnClickListener(null);
    tvDhdqView = null;
    tvDqsfbyView.setOnClickListener(null);
    tvDqsfbyView = null;
    tvBydqView.setOnClickListener(null);
    tvBydqView = null;
    tvYfxsdqView.setOnClickListener(null);
    tvYfxsdqView = null;
    btnEditYfmbView.setOnClickListener(null);
    btnEditYfmbView = null;
  }
}
