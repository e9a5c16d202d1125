/*
 * Butter Knife binding for RealeaseVideoUI. The constructor finds each required view in the decor
 * view or a given root and assigns it to the activity's fields. It routes clicks on the topic row,
 * location row and submit button to onViewClicked through debouncing listeners. The clickable
 * views are kept in fields so unbind can detach their listeners. unbind nulls every bound field
 * and works only once.
 */
package com.lannevan.hssyt.ui.home.business;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.GridViewUtil;

public class RealeaseVideoUI_ViewBinding implements Unbinder {
  private RealeaseVideoUI target;

  /**
   * Each of these three fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131298061;

  private View view2131298059;

  private View view2131296533;

  @UiThread
  public RealeaseVideoUI_ViewBinding(RealeaseVideoUI target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealeaseVideoUI_ViewBinding(final RealeaseVideoUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time, not at first use.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gv_photos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gv_photos'", GridViewUtil.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_topic, "field 'rtTopic' and method 'onViewClicked'");
    target.rtTopic = Utils.castView(view, R.id.rt_topic, "field 'rtTopic'", RelativeLayout.class);
    view2131298061 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // cannot launch a child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_location, "field 'rtLocation' and method 'onViewClicked'");
    target.rtLocation = Utils.castView(view, R.id.rt_location, "field 'rtLocation'", RelativeLayout.class);
    view2131298059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    view2131296533 = view;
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
    RealeaseVideoUI target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.gv_photos = null;
    target.tvTopic = null;
    target.rtTopic = null;
    target.tvLocation = null;
    target.rtLocation = null;

    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298059.setOnClickListener(null);
    view2131298059 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
