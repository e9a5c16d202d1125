/*
 * Binds the nine views of the visitor fragment from its layout and sends clicks on the find-more
 * button and the screen row to the fragment's onViewClicked. It keeps both clickable views so
 * unbind can remove their listeners and then clear every bound field.
 */
package com.lannevan.hssyt.fragment.mall.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.hssyt.R;

public class ClientWdfkFragment_ViewBinding implements Unbinder {
  private ClientWdfkFragment target;

  /**
   * Held only so unbind can take the click listener off this view.
   */
  private View btnFindMoreView;

  private View llScreenView;

  @UiThread
  public ClientWdfkFragment_ViewBinding(final ClientWdfkFragment target, View source) {
    this.target = target;

    View view;
    target.tv_todayNum = Utils.findRequiredViewAsType(source, R.id.tv_todayNum, "field 'tv_todayNum'", TextView.class);
    target.tv_yestdayNum = Utils.findRequiredViewAsType(source, R.id.tv_yestdayNum, "field 'tv_yestdayNum'", TextView.class);
    target.tv_monthNum = Utils.findRequiredViewAsType(source, R.id.tv_monthNum, "field 'tv_monthNum'", TextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.rb_typeOne = Utils.findRequiredViewAsType(source, R.id.rb_typeOne, "field 'rb_typeOne'", RadioButton.class);
    target.rb_typeTwo = Utils.findRequiredViewAsType(source, R.id.rb_typeTwo, "field 'rb_typeTwo'", RadioButton.class);
    target.xrv_wdfk = Utils.findRequiredViewAsType(source, R.id.xrv_wdfk, "field 'xrv_wdfk'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    // findRequiredView fails at once if the layout lacks this id, so a renamed or removed view
    // shows up when the fragment is bound.
    view = Utils.findRequiredView(source, R.id.btn_findMore, "method 'onViewClicked'");
    btnFindMoreView = view;
    // The debouncing listener skips quick repeat clicks. This keeps the picker or the next screen
    // from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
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
    ClientWdfkFragment target = this.target;
    // A second unbind throws, because the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_todayNum = null;
    target.tv_yestdayNum = null;
    target.tv_monthNum = null;
    target.tv_screen = null;
    target.rg_type = null;
    target.rb_typeOne = null;
    target.rb_typeTwo = null;
    target.xrv_wdfk = null;
    target.ll_nodata = null;

    // Removing the listeners means the views no longer hold the fragment after unbind.
    btnFindMoreView.setOnClickListener(null);
    btnFindMoreView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}
