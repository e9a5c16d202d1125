/*
 * Connects SycmSyFragment to its layout. The constructor looks up each of the fifteen text views
 * in source by id and stores it in the fragment's matching field, and unbind sets those fields
 * back to null. No click listeners are attached, so unbind has only fields to clear.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SycmSyFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind clears it, which is how a repeated unbind is detected.
   */
  private SycmSyFragment target;

  @UiThread
  public SycmSyFragment_ViewBinding(SycmSyFragment target, View source) {
    this.target = target;

    // Each lookup requires a TextView with that id. The quoted field name is what the error
    // reports when the view is missing or of another type.
    target.tv_ljbgcs = Utils.findRequiredViewAsType(source, R.id.tv_ljbgcs, "field 'tv_ljbgcs'", TextView.class);
    target.tv_ljllcs = Utils.findRequiredViewAsType(source, R.id.tv_ljllcs, "field 'tv_ljllcs'", TextView.class);
    target.tv_ljzfje = Utils.findRequiredViewAsType(source, R.id.tv_ljzfje, "field 'tv_ljzfje'", TextView.class);
    target.tv_zrbgcs = Utils.findRequiredViewAsType(source, R.id.tv_zrbgcs, "field 'tv_zrbgcs'", TextView.class);
    target.tv_zrxjl = Utils.findRequiredViewAsType(source, R.id.tv_zrxjl, "field 'tv_zrxjl'", TextView.class);
    target.tv_zrllcs = Utils.findRequiredViewAsType(source, R.id.tv_zrllcs, "field 'tv_zrllcs'", TextView.class);
    target.tv_zrzfje = Utils.findRequiredViewAsType(source, R.id.tv_zrzfje, "field 'tv_zrzfje'", TextView.class);
    target.tv_bgrs = Utils.findRequiredViewAsType(source, R.id.tv_bgrs, "field 'tv_bgrs'", TextView.class);
    target.tv_bgrsbl = Utils.findRequiredViewAsType(source, R.id.tv_bgrsbl, "field 'tv_bgrsbl'", TextView.class);
    target.tv_llrs = Utils.findRequiredViewAsType(source, R.id.tv_llrs, "field 'tv_llrs'", TextView.class);
    target.tv_llrsbl = Utils.findRequiredViewAsType(source, R.id.tv_llrsbl, "field 'tv_llrsbl'", TextView.class);
    target.tv_llrszhl = Utils.findRequiredViewAsType(source, R.id.tv_llrszhl, "field 'tv_llrszhl'", TextView.class);
    target.tv_jyrs = Utils.findRequiredViewAsType(source, R.id.tv_jyrs, "field 'tv_jyrs'", TextView.class);
    target.tv_jyrsbl = Utils.findRequiredViewAsType(source, R.id.tv_jyrsbl, "field 'tv_jyrsbl'", TextView.class);
    target.tv_jyrszhl = Utils.findRequiredViewAsType(source, R.id.tv_jyrszhl, "field 'tv_jyrszhl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmSyFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views it no longer uses after
    // unbind.
    target.tv_ljbgcs = null;
    target.tv_ljllcs = null;
    target.tv_ljzfje = null;
    target.tv_zrbgcs = null;
    target.tv_zrxjl = null;
    target.tv_zrllcs = null;
    target.tv_zrzfje = null;
    target.tv_bgrs = null;
    target.tv_bgrsbl = null;
    target.tv_llrs = null;
    target.tv_llrsbl = null;
    target.tv_llrszhl = null;
    target.tv_jyrs = null;
    target.tv_jyrsbl = null;
    target.tv_jyrszhl = null;
  }
}
