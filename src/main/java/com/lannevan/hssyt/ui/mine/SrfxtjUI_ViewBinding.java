/*
 * Wires SrfxtjUI to its layout by looking up each required view under the source root and storing
 * it in the activity's package-visible fields. It gives the four tab text views click listeners
 * that all call the activity's onViewClicked. unbind reverses this by nulling every field and
 * detaching the listeners. The one-argument constructor uses the window's decor view as the root,
 * so the activity's content must already be set.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lannevan.hssyt.R;

public class SrfxtjUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private SrfxtjUI target;

  /**
   * The tab views are kept here, apart from the activity fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View typeOneView;
  private View typeTwoView;
  private View typeThreeView;
  private View typeFourView;

  @UiThread
  public SrfxtjUI_ViewBinding(SrfxtjUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SrfxtjUI_ViewBinding(final SrfxtjUI target, View source) {
    this.target = target;

    View view;
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    // Each tab view is found once, cast to TextView for its field, and given the same handler; the
    // view passed on tells onViewClicked which tab was tapped.
    view = Utils.findRequiredView(source, R.id.tv_typeOne, "field 'tv_typeOne' and method 'onViewClicked'");
    target.tv_typeOne = Utils.castView(view, R.id.tv_typeOne, "field 'tv_typeOne'", TextView.class);
    typeOneView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one before calling
    // doClick, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeOne = Utils.findRequiredView(source, R.id.vw_typeOne, "field 'vw_typeOne'");
    view = Utils.findRequiredView(source, R.id.tv_typeTwo, "field 'tv_typeTwo' and method 'onViewClicked'");
    target.tv_typeTwo = Utils.castView(view, R.id.tv_typeTwo, "field 'tv_typeTwo'", TextView.class);
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeTwo = Utils.findRequiredView(source, R.id.vw_typeTwo, "field 'vw_typeTwo'");
    view = Utils.findRequiredView(source, R.id.tv_typeThree, "field 'tv_typeThree' and method 'onViewClicked'");
    target.tv_typeThree = Utils.castView(view, R.id.tv_typeThree, "field 'tv_typeThree'", TextView.class);
    typeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeThree = Utils.findRequiredView(source, R.id.vw_typeThree, "field 'vw_typeThree'");
    view = Utils.findRequiredView(source, R.id.tv_typeFour, "field 'tv_typeFour' and method 'onViewClicked'");
    target.tv_typeFour = Utils.castView(view, R.id.tv_typeFour, "field 'tv_typeFour'", TextView.class);
    typeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vw_typeFour = Utils.findRequiredView(source, R.id.vw_typeFour, "field 'vw_typeFour'");
    // The remaining views have no handlers; they are only looked up and checked against their
    // expected types.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CombinedChart.class);
    target.tv_ddzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tv_ddzt'", TextView.class);
    target.tv_ddxz = Utils.findRequiredViewAsType(source, R.id.tv_ddxz, "field 'tv_ddxz'", TextView.class);
    target.pb_ddxz = Utils.findRequiredViewAsType(source, R.id.pb_ddxz, "field 'pb_ddxz'", ProgressBar.class);
    target.tv_dddqr = Utils.findRequiredViewAsType(source, R.id.tv_dddqr, "field 'tv_dddqr'", TextView.class);
    target.pb_dddqr = Utils.findRequiredViewAsType(source, R.id.pb_dddqr, "field 'pb_dddqr'", ProgressBar.class);
    target.tv_ddyzf = Utils.findRequiredViewAsType(source, R.id.tv_ddyzf, "field 'tv_ddyzf'", TextView.class);
    target.pb_ddyzf = Utils.findRequiredViewAsType(source, R.id.pb_ddyzf, "field 'pb_ddyzf'", ProgressBar.class);
    target.tv_ddtkz = Utils.findRequiredViewAsType(source, R.id.tv_ddtkz, "field 'tv_ddtkz'", TextView.class);
    target.pb_ddtkz = Utils.findRequiredViewAsType(source, R.id.pb_ddtkz, "field 'pb_ddtkz'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SrfxtjUI target = this.target;
    // A second unbind throws instead of running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds views after unbind; any later use of
    // them gives a NullPointerException.
    target.tv_goto = null;
    target.tv_typeOne = null;
    target.vw_typeOne = null;
    target.tv_typeTwo = null;
    target.vw_typeTwo = null;
    target.tv_typeThree = null;
    target.vw_typeThree = null;
    target.tv_typeFour = null;
    target.vw_typeFour = null;
    target.mChart = null;
    target.tv_ddzt = null;
    target.tv_ddxz = null;
    target.pb_ddxz = null;
    target.tv_dddqr = null;
    target.pb_dddqr = null;
    target.tv_ddyzf = null;
    target.pb_ddyzf = null;
    target.tv_ddtkz = null;
    target.pb_ddtkz = null;

    // The listeners are removed because each anonymous listener holds the target; the view
    // references are then dropped as well.
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeThreeView.setOnClickListener(null);
    typeThreeView = null;
    typeFourView.setOnClickListener(null);
    typeFourView = null;
  }
}
