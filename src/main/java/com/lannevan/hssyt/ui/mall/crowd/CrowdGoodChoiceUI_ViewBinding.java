/*
 * Binds CrowdGoodChoiceUI's two view fields to the views with ids mrv_good and ll_nodata, and
 * clears them again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind may run only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.lannevan.hssyt.ui.mall.crowd;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdGoodChoiceUI_ViewBinding implements Unbinder {
  private CrowdGoodChoiceUI target;

  @UiThread
  public CrowdGoodChoiceUI_ViewBinding(CrowdGoodChoiceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdGoodChoiceUI_ViewBinding(CrowdGoodChoiceUI target, View source) {
    this.target = target;

    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdGoodChoiceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_good = null;
    target.ll_nodata = null;
  }
}
