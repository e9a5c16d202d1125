/*
 * Binds the layout, number, intro, tv_yjfh and divider views of a WgfAdapter row holder by
 * resource id, and nulls every one of them plus the target on unbind.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class WgfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WgfAdapter.ViewHolder target;

  @UiThread
  public WgfAdapter$ViewHolder_ViewBinding(WgfAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_yjfh = Utils.findRequiredViewAsType(source, R.id.tv_yjfh, "field 'tv_yjfh'", TextView.class);
    // The divider is bound as a plain View with no type cast, unlike the typed lookups above.
    target.vw_line = Utils.findRequiredView(source, R.id.vw_line, "field 'vw_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WgfAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so this call throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_normal = null;
    target.tv_number = null;
    target.tv_intro = null;
    target.tv_yjfh = null;
    target.vw_line = null;
  }
}
