/*
 * Binds PurchaseReleaseUI's six labels and its content field to the layout. It sends taps on the
 * labels and on the release button to onClick, keeping each tapped view so unbind can detach it.
 * Lookups start from the window's decor view unless a view tree is passed, and a missing id or
 * wrong view type throws. Each click listener is a DebouncingOnClickListener, so a repeat tap is
 * ignored until the first one has been handled. unbind nulls the target's fields, removes all
 * seven listeners and throws if it is called a second time.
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

import com.lannevan.hssyt.R;

public class PurchaseReleaseUI_ViewBinding implements Unbinder {
  private PurchaseReleaseUI target;

  private View tvCghpView;

  private View tvCgslView;

  private View tvGgpzView;

  private View tvSpshdView;

  private View tvSfxzView;

  private View tvQwhydView;

  /**
   * The release button has no field in the activity, so this reference is the only way unbind can
   * detach its listener.
   */
  private View btnReleaseView;

  @UiThread
  public PurchaseReleaseUI_ViewBinding(PurchaseReleaseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReleaseUI_ViewBinding(final PurchaseReleaseUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cghp, "field 'tv_cghp' and method 'onClick'");
    target.tv_cghp = Utils.castView(view, R.id.tv_cghp, "field 'tv_cghp'", TextView.class);
    tvCghpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cgsl, "field 'tv_cgsl' and method 'onClick'");
    target.tv_cgsl = Utils.castView(view, R.id.tv_cgsl, "field 'tv_cgsl'", TextView.class);
    tvCgslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggpz, "field 'tv_ggpz' and method 'onClick'");
    target.tv_ggpz = Utils.castView(view, R.id.tv_ggpz, "field 'tv_ggpz'", TextView.class);
    tvGgpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spshd, "field 'tv_spshd' and method 'onClick'");
    target.tv_spshd = Utils.castView(view, R.id.tv_spshd, "field 'tv_spshd'", TextView.class);
    tvSpshdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onClick'");
    target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
    tvSfxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qwhyd, "field 'tv_qwhyd' and method 'onClick'");
    target.tv_qwhyd = Utils.castView(view, R.id.tv_qwhyd, "field 'tv_qwhyd'", TextView.class);
    tvQwhydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content field gets no listener; it is only read when the request is submitted.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onClick'");
    btnReleaseView = view;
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
    PurchaseReleaseUI target = this.target;
    // Clearing target first makes any later unbind call throw instead of acting on a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cghp = null;
    target.tv_cgsl = null;
    target.tv_ggpz = null;
    target.tv_spshd = null;
    target.tv_sfxz = null;
    target.tv_qwhyd = null;
    target.et_content = null;

    // Listeners are removed through the stored views because the target's fields were nulled just
    // above.
    tvCghpView.setOnClickListener(null);
    tvCghpView = null;
    tvCgslView.setOnClickListener(null);
    tvCgslView = null;
    tvGgpzView.setOnClickListener(null);
    tvGgpzView = null;
    tvSpshdView.setOnClickListener(null);
    tvSpshdView = null;
    tvSfxzView.setOnClickListener(null);
    tvSfxzView = null;
    tvQwhydView.setOnClickListener(null);
    tvQwhydView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
