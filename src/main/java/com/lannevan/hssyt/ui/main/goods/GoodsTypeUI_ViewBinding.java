/*
 * Binds GoodsTypeUI's views with ButterKnife. The constructor looks up each annotated field's view
 * under the source root and wires the back icon to target.onClick, and unbind reverses that.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.lannevan.hssyt.ui.main.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.NoScrollViewPager;
import com.lannevan.hssyt.utils.RecyclerViewUtil;

public class GoodsTypeUI_ViewBinding implements Unbinder {
  private GoodsTypeUI target;

  /**
   * Held so unbind can detach the back icon's listener.
   */
  private View view7f0903b9;

  @UiThread
  public GoodsTypeUI_ViewBinding(GoodsTypeUI target) {
    // Uses the activity's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeUI_ViewBinding(final GoodsTypeUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, so a layout that drops one of
    // these views fails at bind time.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", BLEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewUtil.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0903b9 = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeat call hits the check above; the fields are then nulled so
    // they no longer point at the views.
    this.target = null;

    target.rl_title = null;
    target.tv_right = null;
    target.et_title = null;
    target.recyclerView = null;
    target.viewpager = null;

    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
