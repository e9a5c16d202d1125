/*
 * Connects DbxqzwUI to its layout: the constructor finds each required view by id, stores it in
 * the activity's fields, and attaches a DebouncingOnClickListener that forwards clicks to
 * onViewClicked on seven views. unbind reverses this by clearing the activity's fields and
 * removing each listener, and it can succeed only once.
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

public class DbxqzwUI_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw IllegalStateException.
   */
  private DbxqzwUI target;

  /**
   * The clickable views are held so that unbind can remove their listeners; btn_pay and
   * tv_protocol are kept only here because the activity has no field for them.
   */
  private View view7f090426;

  private View view7f090917;

  private View view7f09017d;

  private View view7f09017c;

  private View view7f090898;

  private View view7f090150;

  private View view7f090932;

  @UiThread
  public DbxqzwUI_ViewBinding(DbxqzwUI target) {
    // Binds against the activity's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DbxqzwUI_ViewBinding(final DbxqzwUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so every id here
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_tgtp, "field 'iv_tgtp' and method 'onViewClicked'");
    target.iv_tgtp = Utils.castView(view, R.id.iv_tgtp, "field 'iv_tgtp'", ImageView.class);
    view7f090426 = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_originType, "field 'tv_originType' and method 'onViewClicked'");
    target.tv_originType = Utils.castView(view, R.id.tv_originType, "field 'tv_originType'", TextView.class);
    view7f090917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdzy, "field 'btn_typeWdzy' and method 'onViewClicked'");
    target.btn_typeWdzy = Utils.castView(view, R.id.btn_typeWdzy, "field 'btn_typeWdzy'", TextView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typeWdgy, "field 'btn_typeWdgy' and method 'onViewClicked'");
    target.btn_typeWdgy = Utils.castView(view, R.id.btn_typeWdgy, "field 'btn_typeWdgy'", TextView.class);
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType finds and casts them in one step.
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tv_good' and method 'onViewClicked'");
    target.tv_good = Utils.castView(view, R.id.tv_good, "field 'tv_good'", TextView.class);
    view7f090898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrv_pay = Utils.findRequiredViewAsType(source, R.id.mrv_pay, "field 'mrv_pay'", RecyclerView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view7f090932 = view;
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
    DbxqzwUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds views after unbind.
    target.iv_tgtp = null;
    target.tv_originType = null;
    target.btn_typeWdzy = null;
    target.btn_typeWdgy = null;
    target.ll_good = null;
    target.tv_good = null;
    target.mrv_pay = null;
    target.cb_protocol = null;

    // Removing each listener releases the anonymous classes that capture target.
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f090917.setOnClickListener(null);
    view7f090917 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f090898.setOnClickListener(null);
    view7f090898 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090932.setOnClickListener(null);
    view7f090932 = null;
  }
}
