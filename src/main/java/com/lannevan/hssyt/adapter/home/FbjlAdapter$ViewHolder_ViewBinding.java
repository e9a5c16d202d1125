/*
 * Attaches the six text fields of FbjlAdapter.ViewHolder to the views of a release record row and
 * detaches them on unbind. Field names differ from the ids; for example, tvDate comes from
 * R.id.tv_date. Every lookup is required, and unbind throws if it is called twice.
 */
package com.lannevan.hssyt.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class FbjlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FbjlAdapter.ViewHolder target;

  @UiThread
  public FbjlAdapter$ViewHolder_ViewBinding(FbjlAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the holder field in the exception thrown when tv_date is missing or
    // is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_startLocation, "field 'tvStartLocation'", TextView.class);
    target.tvEndLocation = Utils.findRequiredViewAsType(source, R.id.tv_endLocation, "field 'tvEndLocation'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FbjlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvDate = null;
    target.tvStartLocation = null;
    target.tvEndLocation = null;
    target.tvInfo = null;
    target.tvIntro = null;
    target.tvCancle = null;
  }
}
