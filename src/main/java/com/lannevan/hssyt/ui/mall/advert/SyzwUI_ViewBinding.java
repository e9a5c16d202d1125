/*
 * Binds SyzwUI's views and click handlers from a root view, which is the window's decor view by
 * default. Each view is found by id. The six clickable ones send clicks through
 * DebouncingOnClickListener to target.onViewClicked, and their views are kept here so unbind can
 * detach the listeners. unbind clears the target's view fields and those listeners. A second call
 * throws IllegalStateException, because target is already null.
 */
package com.lannevan.hssyt.ui.mall.advert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SyzwUI_ViewBinding implements Unbinder {
  private SyzwUI target;

  /**
   * Held only so unbind can remove their listeners. btn_pay and tv_protocol have no matching field
   * on SyzwUI, so these references are the only handles to them.
   */
  private View ivTgtpClickView;
  private View btnTypeWdzyClickView;
  private View btnTypeWdgyClickView;
  private View tvGoodClickView;
  private View btnPayClickView;
  private View tvProtocolClickView;

  @UiThread
  public SyzwUI_ViewBinding(SyzwUI target) {
    // Binds against the decor view, so the content view must already be set; otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyzwUI_ViewBinding(final SyzwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the type differs.
    // The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_tgtp, "field 'iv_tgtp' and method 'onViewClicked'");
    target.iv_tgtp = Utils.castView(view, R.id.iv_tgtp, "field 'iv_tgtp'", ImageView.class);
    ivTgtpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdzy, "field 'btn_typeWdzy' and method 'onViewClicked'");
    target.btn_typeWdzy = Utils.castView(view, R.id.btn_typeWdzy, "field 'btn_typeWdzy'", TextView.class);
    btnTypeWdzyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdgy, "field 'btn_typeWdgy' and method 'onViewClicked'");
    target.btn_typeWdgy = Utils.castView(view, R.id.btn_typeWdgy, "field 'btn_typeWdgy'", TextView.class);
    btnTypeWdgyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_good, mrv_pay and cb_protocol have no click binding, so they are looked up directly as
    // typed views.
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tv_good' and method 'onViewClicked'");
    target.tv_good = Utils.castView(view, R.id.tv_good, "field 'tv_good'", TextView.class);
    tvGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_pay = Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolClickView = view;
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
    SyzwUI target = this.target;
    // Guards against a second unbind; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields stops the activity from holding onto views after unbinding.
    target.iv_tgtp = null;
    target.btn_typeWdzy = null;
    target.btn_typeWdgy = null;
    target.ll_good = null;
    target.tv_good = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Removing each listener breaks the link from the views back to target through the anonymous
    // listeners.
    ivTgtpClickView.setOnClickListener(null);
    ivTgtpClickView = null;
    btnTypeWdzyClickView.setOnClickListener(null);
    btnTypeWdzyClickView = null;
    btnTypeWdgyClickView.setOnClickListener(null);
    btnTypeWdgyClickView = null;
    tvGoodClickView.setOnClickListener(null);
    tvGoodClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;
  }
}
