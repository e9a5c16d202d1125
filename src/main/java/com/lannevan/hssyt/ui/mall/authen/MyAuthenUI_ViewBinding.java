/*
 * Connects MyAuthenUI to its layout. It looks up the four upload buttons by id, stores them in the
 * activity's fields and gives each a debouncing click listener that forwards to onViewClicked. It
 * keeps its own reference to each view so that unbind can detach the listeners and clear the
 * activity's fields.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyAuthenUI_ViewBinding implements Unbinder {
  private MyAuthenUI target;

  private View viewUploadOne;
  private View viewUploadTwo;
  private View viewUploadThree;
  private View viewUploadFour;

  @UiThread
  public MyAuthenUI_ViewBinding(MyAuthenUI target) {
    // Without a given root, the views are searched from the window's decor view, so the layout
    // must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthenUI_ViewBinding(final MyAuthenUI target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_uploadOne, "field 'btn_uploadOne' and method 'onViewClicked'");
    target.btn_uploadOne = Utils.castView(view, R.id.btn_uploadOne, "field 'btn_uploadOne'", TextView.class);
    // Kept here so unbind can still reach the view after the activity field is cleared.
    viewUploadOne = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // does not open the upload screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploadTwo, "field 'btn_uploadTwo' and method 'onViewClicked'");
    target.btn_uploadTwo = Utils.castView(view, R.id.btn_uploadTwo, "field 'btn_uploadTwo'", TextView.class);
    viewUploadTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploadThree, "field 'btn_uploadThree' and method 'onViewClicked'");
    target.btn_uploadThree = Utils.castView(view, R.id.btn_uploadThree, "field 'btn_uploadThree'", TextView.class);
    viewUploadThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uploadFour, "field 'btn_uploadFour' and method 'onViewClicked'");
    target.btn_uploadFour = Utils.castView(view, R.id.btn_uploadFour, "field 'btn_uploadFour'", TextView.class);
    viewUploadFour = view;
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
    MyAuthenUI target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be released along with the activity. The listeners are
    // removed next so the views no longer hold the activity.
    target.btn_uploadOne = null;
    target.btn_uploadTwo = null;
    target.btn_uploadThree = null;
    target.btn_uploadFour = null;

    viewUploadOne.setOnClickListener(null);
    viewUploadOne = null;
    viewUploadTwo.setOnClickListener(null);
    viewUploadTwo = null;
    viewUploadThree.setOnClickListener(null);
    viewUploadThree = null;
    viewUploadFour.setOnClickListener(null);
    viewUploadFour = null;
  }
}
