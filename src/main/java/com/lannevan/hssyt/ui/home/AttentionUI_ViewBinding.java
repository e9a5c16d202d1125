/*
 * Links AttentionUI's annotated fields and its click handler to views in the layout, and later
 * releases them. The constructor finds each view by id, writes it into the activity's
 * package-visible fields, and gives each of the three tab text views a debounced listener that
 * forwards to onViewClicked. unbind clears the fields and listeners, and a second call throws.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AttentionUI_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and later calls use that null to detect that the bindings are
   * already cleared.
   */
  private AttentionUI target;

  /**
   * These three references let unbind detach the listeners after target's fields have been nulled.
   */
  private View gyTabView;

  private View cgTabView;

  private View zbTabView;

  @UiThread
  public AttentionUI_ViewBinding(AttentionUI target) {
    // Searches the window's decor view, so any id in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionUI_ViewBinding(final AttentionUI target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such id, naming both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.tv_typegy, "field 'tvTypegy' and method 'onViewClicked'");
    target.tvTypegy = Utils.castView(view, R.id.tv_typegy, "field 'tvTypegy'", TextView.class);
    gyTabView = view;
    // The debounced listener gives one onViewClicked call per burst of taps and forwards the
    // clicked view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typecg, "field 'tvTypecg' and method 'onViewClicked'");
    target.tvTypecg = Utils.castView(view, R.id.tv_typecg, "field 'tvTypecg'", TextView.class);
    cgTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_typezb, "field 'tvTypezb' and method 'onViewClicked'");
    target.tvTypezb = Utils.castView(view, R.id.tv_typezb, "field 'tvTypezb'", TextView.class);
    zbTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicator views are stored as plain View with no cast, while the pager is checked against
    // ViewPager and fails with its description if the type differs.
    target.vwTypegy = Utils.findRequiredView(source, R.id.vw_typegy, "field 'vwTypegy'");
    target.vwTypecg = Utils.findRequiredView(source, R.id.vw_typecg, "field 'vwTypecg'");
    target.vwTypezb = Utils.findRequiredView(source, R.id.vw_typezb, "field 'vwTypezb'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionUI target = this.target;
    // Fails fast on a repeated call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local target keeps the activity in reach while its view fields are cleared.
    target.tvTypegy = null;
    target.tvTypecg = null;
    target.tvTypezb = null;
    target.vwTypegy = null;
    target.vwTypecg = null;
    target.vwTypezb = null;
    target.viewpager = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the activity.
    gyTabView.setOnClickListener(null);
    gyTabView = null;
    cgTabView.setOnClickListener(null);
    cgTabView = null;
    zbTabView.setOnClickListener(null);
    zbTabView = null;
  }
}
