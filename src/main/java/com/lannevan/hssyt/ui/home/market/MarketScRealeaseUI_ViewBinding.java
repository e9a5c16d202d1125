/*
 * Connects a MarketScRealeaseUI screen to its layout by looking up six views by id under a root
 * view. Four of them (tv_szdq, tv_szsc, et_jrscdt, ll_views) are stored in the target's fields.
 * Clicks on tv_szdq, tv_szsc, btn_scAdd and btn_release all go to the target's single
 * onViewClicked, which must tell them apart by view id. unbind undoes this once: it clears the
 * fields and detaches the four listeners.
 */
package com.lannevan.hssyt.ui.home.market;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarketScRealeaseUI_ViewBinding implements Unbinder {
  private MarketScRealeaseUI target;

  /**
   * Clicked views are kept here because btn_scAdd and btn_release have no target field, so unbind
   * could not reach their listeners otherwise.
   */
  private View tvSzdqClickView;

  private View tvSzscClickView;

  private View btnScAddClickView;

  private View btnReleaseClickView;

  @UiThread
  public MarketScRealeaseUI_ViewBinding(MarketScRealeaseUI target) {
    // Without an explicit root, lookups search the whole activity window through its decor view,
    // so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketScRealeaseUI_ViewBinding(final MarketScRealeaseUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_szdq, "field 'tv_szdq' and method 'onViewClicked'");
    target.tv_szdq = Utils.castView(view, R.id.tv_szdq, "field 'tv_szdq'", TextView.class);
    tvSzdqClickView = view;
    // Each listener is a debouncing one, so rapid repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_szsc, "field 'tv_szsc' and method 'onViewClicked'");
    target.tv_szsc = Utils.castView(view, R.id.tv_szsc, "field 'tv_szsc'", TextView.class);
    tvSzscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_jrscdt = Utils.findRequiredViewAsType(source, R.id.et_jrscdt, "field 'et_jrscdt'", EditText.class);
    target.ll_views = Utils.findRequiredViewAsType(source, R.id.ll_views, "field 'll_views'", LinearLayout.class);
    // Only a click handler is bound for this button, which is why the text names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.btn_scAdd, "method 'onViewClicked'");
    btnScAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
    btnReleaseClickView = view;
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
    MarketScRealeaseUI target = this.target;
    // A second unbind stops here with a clear message instead of failing on the click views nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_szdq = null;
    target.tv_szsc = null;
    target.et_jrscdt = null;
    target.ll_views = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released target.
    tvSzdqClickView.setOnClickListener(null);
    tvSzdqClickView = null;
    tvSzscClickView.setOnClickListener(null);
    tvSzscClickView = null;
    btnScAddClickView.setOnClickListener(null);
    btnScAddClickView = null;
    btnReleaseClickView.setOnClickListener(null);
    btnReleaseClickView = null;
  }
}
