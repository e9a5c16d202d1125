/*
 * ButterKnife view binding for MarketCdRealeaseUI: the constructor finds each bound view under a
 * root view, assigns the three view fields, and routes clicks on the four ids through debouncing
 * listeners to onViewClicked. unbind undoes all of this once, clearing the fields and listeners
 * and dropping its reference to the activity.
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

public class MarketCdRealeaseUI_ViewBinding implements Unbinder {
  private MarketCdRealeaseUI target;

  private View tvSzdqView;

  private View tvXzcdView;

  private View btnYcAddView;

  private View btnReleaseView;

  @UiThread
  public MarketCdRealeaseUI_ViewBinding(MarketCdRealeaseUI target) {
    // Uses the activity window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketCdRealeaseUI_ViewBinding(final MarketCdRealeaseUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, using the text to name the field and method in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tv_szdq' and method 'onViewClicked'");
    target.tv_szdq = Utils.castView(view, R.id.tv_szdq, "field 'tv_szdq'", TextView.class);
    tvSzdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzcd, "field 'tv_xzcd' and method 'onViewClicked'");
    target.tv_xzcd = Utils.castView(view, R.id.tv_xzcd, "field 'tv_xzcd'", TextView.class);
    tvXzcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_views = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'll_views'", LinearLayout.class);
    // The buttons have no field on the activity; their views are kept here only so unbind can
    // remove their listeners.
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
    MarketCdRealeaseUI target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_szdq = null;
    target.tv_xzcd = null;
    target.ll_views = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    tvSzdqView.setOnClickListener(null);
    tvSzdqView = null;
    tvXzcdView.setOnClickListener(null);
    tvXzcdView = null;
    btnYcAddView.setOnClickListener(null);
    btnYcAddView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
