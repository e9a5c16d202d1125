/*
 * Connects a HomeProductListAdapter.ViewHolder to its row layout. The constructor looks up one
 * ImageView and five TextViews by id in the source view and assigns them to the holder, and unbind
 * sets all six back to null.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class HomeProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProductListAdapter.ViewHolder target;

  @UiThread
  public HomeProductListAdapter$ViewHolder_ViewBinding(HomeProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the field named in the message.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTheNumberOfTransactions = Utils.findRequiredViewAsType(source, R.id.tv_the_number_of_transactions, "field 'tvTheNumberOfTransactions'", TextView.class);
    target.tvInitialApproval = Utils.findRequiredViewAsType(source, R.id.tv_initial_approval, "field 'tvInitialApproval'", TextView.class);
    target.tvDisance = Utils.findRequiredViewAsType(source, R.id.tv_disance, "field 'tvDisance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductListAdapter.ViewHolder target = this.target;
    // target is copied into a local first, so the fields can still be cleared after this.target is
    // reset. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvTheNumberOfTransactions = null;
    target.tvInitialApproval = null;
    target.tvDisance = null;
  }
}
