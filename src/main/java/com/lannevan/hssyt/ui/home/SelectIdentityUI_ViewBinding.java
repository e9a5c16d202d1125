/*
 * Binds SelectIdentityUI's role grid and submit button and routes submit clicks to the activity.
 * The submit view is kept so unbind can detach its listener. unbind clears the activity's bound
 * fields and throws if called a second time.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;

public class SelectIdentityUI_ViewBinding implements Unbinder {
  private SelectIdentityUI target;

  private View btvSubmitView;

  @UiThread
  public SelectIdentityUI_ViewBinding(SelectIdentityUI target) {
    // The window's decor view is used as the root to search for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentityUI_ViewBinding(final SelectIdentityUI target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btv_submit, "field 'btvSubmit' and method 'onViewClicked'");
    target.btvSubmit = Utils.castView(view, R.id.btv_submit, "field 'btvSubmit'", BLTextView.class);
    btvSubmitView = view;
    // Debounced so a rapid double tap on submit calls onViewClicked once; the activity method
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityUI target = this.target;
    // Throws on a repeated unbind rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btvSubmit = null;

    // Removing the listener drops the view's reference to the anonymous listener and through it to
    // the activity.
    btvSubmitView.setOnClickListener(null);
    btvSubmitView = null;
  }
}
