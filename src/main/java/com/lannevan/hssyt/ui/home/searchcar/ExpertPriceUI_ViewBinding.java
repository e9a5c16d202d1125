/*
 * Connects ExpertPriceUI to its layout with ButterKnife. It binds the two price fields and the
 * submit view and routes submit clicks to onViewClicked, which takes no view argument. unbind
 * releases them all.
 */
package com.lannevan.hssyt.ui.home.searchcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class ExpertPriceUI_ViewBinding implements Unbinder {
  private ExpertPriceUI target;

  private View view2131298188;

  @UiThread
  public ExpertPriceUI_ViewBinding(ExpertPriceUI target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertPriceUI_ViewBinding(final ExpertPriceUI target, View source) {
    this.target = target;

    View view;
    target.etMinprice = Utils.findRequiredViewAsType(source, R.id.et_minprice, "field 'etMinprice'", EditText.class);
    target.etMaxprice = Utils.findRequiredViewAsType(source, R.id.et_maxprice, "field 'etMaxprice'", EditText.class);
    // The submit view is both stored in a field and given a click listener, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    // castView throws if the view found under R.id.submit is not a TextView.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131298188 = view;
    // Debouncing drops fast repeat taps on submit.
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
    ExpertPriceUI target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinprice = null;
    target.etMaxprice = null;
    target.submit = null;

    // Removing the listener stops later clicks from reaching an activity that has been unbound.
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
  }
}
