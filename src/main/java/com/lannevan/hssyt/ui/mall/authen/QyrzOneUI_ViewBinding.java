/*
 * Connects QyrzOneUI to its layout: it looks up the four text fields and the license image, stores
 * them in the activity's fields, and sends clicks on the image, btn_ckfhl and btn_next to
 * onViewClicked through debouncing listeners. unbind reverses every step, and it may run only once
 * per instance.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class QyrzOneUI_ViewBinding implements Unbinder {
  private QyrzOneUI target;

  private View ivQyyyzzView;
  private View btnCkfhlView;
  private View btnNextView;

  @UiThread
  public QyrzOneUI_ViewBinding(QyrzOneUI target) {
    // The one-argument constructor binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QyrzOneUI_ViewBinding(final QyrzOneUI target, View source) {
    this.target = target;

    View view;
    target.et_qymc = Utils.findRequiredViewAsType(source, R.id.et_qymc, "field 'et_qymc'", EditText.class);
    target.et_qyjc = Utils.findRequiredViewAsType(source, R.id.et_qyjc, "field 'et_qyjc'", EditText.class);
    target.et_frdb = Utils.findRequiredViewAsType(source, R.id.et_frdb, "field 'et_frdb'", EditText.class);
    target.et_qyyyzz = Utils.findRequiredViewAsType(source, R.id.et_qyyyzz, "field 'et_qyyyzz'", EditText.class);
    // findRequiredView fails when the id is missing from the layout, and the description names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_qyyyzz, "field 'iv_qyyyzz' and method 'onViewClicked'");
    target.iv_qyyyzz = Utils.castView(view, R.id.iv_qyyyzz, "field 'iv_qyyyzz'", ImageView.class);
    ivQyyyzzView = view;
    // DebouncingOnClickListener ignores further taps that arrive right after an accepted one, so
    // one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ckfhl, "method 'onViewClicked'");
    btnCkfhlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    QyrzOneUI target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_qymc = null;
    target.et_qyjc = null;
    target.et_frdb = null;
    target.et_qyyyzz = null;
    target.iv_qyyyzz = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity.
    ivQyyyzzView.setOnClickListener(null);
    ivQyyyzzView = null;
    btnCkfhlView.setOnClickListener(null);
    btnCkfhlView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
