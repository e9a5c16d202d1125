/*
 * Binds the six view fields of SuperOriginTwoUI by looking up their ids under a source view, and
 * unbind sets them back to null. unbind may run only once.
 */
package com.lannevan.hssyt.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannevan.hssyt.R;

public class SuperOriginTwoUI_ViewBinding implements Unbinder {
  private SuperOriginTwoUI target;

  @UiThread
  public SuperOriginTwoUI_ViewBinding(SuperOriginTwoUI target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperOriginTwoUI_ViewBinding(SuperOriginTwoUI target, View source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises when the id is
    // missing or has another view type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
    target.ll_havedata = Utils.findRequiredViewAsType(source, R.id.ll_havedata, "field 'll_havedata'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperOriginTwoUI target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binding holds no activity
    // afterwards.
    this.target = null;

    target.mSmartRefresh = null;
    target.xbanner = null;
    target.richText = null;
    target.ll_havedata = null;
    target.ll_nodata = null;
    target.mrv_good = null;
  }
}
