/*
 * ButterKnife binding for MarketYcRealeaseUI: it finds views by id under a root view, assigns the
 * three annotated fields, and routes clicks on four ids to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and listeners and throws if it is called a
 * second time.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketYcRealeaseUI_ViewBinding implements Unbinder {
  private MarketYcRealeaseUI target;

  /**
   * The clicked views are kept so unbind can detach their listeners; the two buttons have no field
   * in the activity.
   */
  private View tvSzdqView;

  private View tvXzycView;

  private View btnYcAddView;

  private View btnReleaseView;

  @UiThread
  public MarketYcRealeaseUI_ViewBinding(MarketYcRealeaseUI target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketYcRealeaseUI_ViewBinding(final MarketYcRealeaseUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tv_szdq' and method 'onViewClicked'");
    target.tv_szdq = Utils.castView(view, R.id.tv_szdq, "field 'tv_szdq'", TextView.class);
    tvSzdqView = view;
    // DebouncingOnClickListener drops a second click that arrives while one is already being
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzyc, "field 'tv_xzyc' and method 'onViewClicked'");
    target.tv_xzyc = Utils.castView(view, R.id.tv_xzyc, "field 'tv_xzyc'", TextView.class);
    tvXzycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_views is only assigned, because it has no click binding.
    target.ll_views = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'll_views'", LinearLayout.class);
    // Method-only binding, so the view is kept here for unbind rather than assigned to a field.
    view = Utils.findRequiredView(source, R.id.btn_ycAdd, "method 'onViewClicked'");
    btnYcAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    btnReleaseView = view;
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
    MarketYcRealeaseUI target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_szdq = null;
    target.tv_xzyc = null;
    target.ll_views = null;

    // Listeners are removed so the views no longer call into the activity.
    tvSzdqView.setOnClickListener(null);
    tvSzdqView = null;
    tvXzycView.setOnClickListener(null);
    tvXzycView = null;
    btnYcAddView.setOnClickListener(null);
    btnYcAddView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
