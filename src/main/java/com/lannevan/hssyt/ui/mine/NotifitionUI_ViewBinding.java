/*
 * Looks up the personal information row for NotifitionUI, stores it in the activity's field and
 * sends its clicks to onViewClicked. unbind undoes both.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class NotifitionUI_ViewBinding implements Unbinder {
  private NotifitionUI target;

  /**
   * Holds the bound row so that unbind can still remove its click listener after the activity's
   * field is cleared.
   */
  private View view2131297553;

  @UiThread
  public NotifitionUI_ViewBinding(NotifitionUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifitionUI_ViewBinding(final NotifitionUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.ll_personal_information, "field 'llPersonalInformation' and method 'onViewClicked'");
    target.llPersonalInformation = Utils.castView(view, R.id.ll_personal_information, "field 'llPersonalInformation'", LinearLayout.class);
    view2131297553 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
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
    NotifitionUI target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPersonalInformation = null;

    // Removing the listener stops a late click from reaching the unbound activity.
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
  }
}
