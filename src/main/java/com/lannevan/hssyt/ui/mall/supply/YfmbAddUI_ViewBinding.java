/*
 * Binds YfmbAddUI's layout views into its package-private fields and sends clicks on five views to
 * its onViewClicked method. The constructor looks up every id under the source view, and a missing
 * view or a view of the wrong type makes the lookup throw. References to the clickable views are
 * kept so that unbind can detach their listeners. unbind clears the activity's fields and those
 * listeners, and can be called only once per binding.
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

public class YfmbAddUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private YfmbAddUI target;

  /**
   * The five click views are held only so that unbind can remove their listeners.
   */
  private View dhdqClickView;

  private View dqsfbyClickView;

  private View bydqClickView;

  private View yfxsdqClickView;

  private View addYfmbClickView;

  @UiThread
  public YfmbAddUI_ViewBinding(YfmbAddUI target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YfmbAddUI_ViewBinding(final YfmbAddUI target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    target.et_mbmc = Utils.findRequiredViewAsType(source, R.id.et_mbmc, "field 'et_mbmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dhdq, "field 'tv_dhdq' and method 'onViewClicked'");
    target.tv_dhdq = Utils.castView(view, R.id.tv_dhdq, "field 'tv_dhdq'", TextView.class);
    dhdqClickView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables clicking, which blocks repeated taps handled in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dqsfby, "field 'tv_dqsfby' and method 'onViewClicked'");
    target.tv_dqsfby = Utils.castView(view, R.id.tv_dqsfby, "field 'tv_dqsfby'", TextView.class);
    dqsfbyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_yfmbOther has no click binding; the popup callback in YfmbAddUI toggles its visibility.
    target.ll_yfmbOther = Utils.findRequiredViewAsType(source, R.id.ll_yfmbOther, "field 'll_yfmbOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bydq, "field 'tv_bydq' and method 'onViewClicked'");
    target.tv_bydq = Utils.castView(view, R.id.tv_bydq, "field 'tv_bydq'", TextView.class);
    bydqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rg_yfxsdq = Utils.findRequiredViewAsType(source, R.id.rg_yfxsdq, "field 'rg_yfxsdq'", RadioGroup.class);
    target.rb_yfxsdqOne = Utils.findRequiredViewAsType(source, R.id.rb_yfxsdqOne, "field 'rb_yfxsdqOne'", RadioButton.class);
    target.rb_yfxsdqTwo = Utils.findRequiredViewAsType(source, R.id.rb_yfxsdqTwo, "field 'rb_yfxsdqTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_yfxsdq, "field 'tv_yfxsdq' and method 'onViewClicked'");
    target.tv_yfxsdq = Utils.castView(view, R.id.tv_yfxsdq, "field 'tv_yfxsdq'", TextView.class);
    yfxsdqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // The submit button is used only for its click, so it is not cast or stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_addYfmb, "method 'onViewClicked'");
    addYfmbClickView = view;
    // Debouncing here lowers the chance that a quick double tap calls putAddYfmbData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YfmbAddUI target = this.target;
    // A second call to unbind fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer holds the views after unbinding.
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

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep the activity reachable from its view.
    dhdqClickView.setOnClickListener(null);
    dhdqClickView = null;
    dqsfbyClickView.setOnClickListener(null);
    dqsfbyClickView = null;
    bydqClickView.setOnClickListener(null);
    bydqClickView = null;
    yfxsdqClickView.setOnClickListener(null);
    yfxsdqClickView = null;
    addYfmbClickView.setOnClickListener(null);
    addYfmbClickView = null;
  }
}
