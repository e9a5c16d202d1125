/*
 * Connects MarginTkbzjUI to its layout. The constructor finds the four text views by id under the
 * given root, the decor view by default, stores them in the activity, and sends taps on the refund
 * button to onViewClicked. unbind clears those fields and the listener, and may run only once.
 */
package com.lannevan.hssyt.ui.mall.margin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MarginTkbzjUI_ViewBinding implements Unbinder {
  private MarginTkbzjUI target;

  private View btnMarginBackView;

  @UiThread
  public MarginTkbzjUI_ViewBinding(MarginTkbzjUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginTkbzjUI_ViewBinding(final MarginTkbzjUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_delMoney = Utils.findRequiredViewAsType(source, R.id.tv_delMoney, "field 'tv_delMoney'", TextView.class);
    target.tv_backMoney = Utils.findRequiredViewAsType(source, R.id.tv_backMoney, "field 'tv_backMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_marginBack, "method 'onViewClicked'");
    btnMarginBackView = view;
    // Debounced, so a fast double tap opens one confirmation dialog.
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
    MarginTkbzjUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_time = null;
    target.tv_delMoney = null;
    target.tv_backMoney = null;

    btnMarginBackView.setOnClickListener(null);
    btnMarginBackView = null;
  }
}
