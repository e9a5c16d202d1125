/*
 * Binds RealeaseBusinessUI's photo grid, topic and location rows, text field, labels and submit
 * button. The topic row, the location row and the submit button get debouncing listeners that all
 * forward to onViewClicked, which branches on the view id. The submit button has no field in the
 * activity, so it is only found, never cast, and is reached later only through btnEnterView.
 * unbind nulls the six activity fields first, then removes the three listeners through the views
 * held here.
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

import com.lannevan.hssyt.utils.GridViewUtil;
import com.lannevan.hssyt.R;

/**
 * ButterKnife binding for RealeaseBusinessUI. The clickable views are kept in fields so unbind can
 * detach their listeners.
 */
public class RealeaseBusinessUI_ViewBinding implements Unbinder {
  private RealeaseBusinessUI target;

  private View rtTopicView;

  private View rtLocationView;

  private View btnEnterView;

  @UiThread
  public RealeaseBusinessUI_ViewBinding(RealeaseBusinessUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealeaseBusinessUI_ViewBinding(final RealeaseBusinessUI target, View source) {
    this.target = target;

    View view;
    // The grid is found as GridViewUtil, so the layout must use that class for gv_photos.
    target.gv_photos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gv_photos'", GridViewUtil.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_topic, "field 'rtTopic' and method 'onViewClicked'");
    target.rtTopic = Utils.castView(view, R.id.rt_topic, "field 'rtTopic'", RelativeLayout.class);
    rtTopicView = view;
    // Each listener captures target, and that is the reason unbind has to remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_location, "field 'rtLocation' and method 'onViewClicked'");
    target.rtLocation = Utils.castView(view, R.id.rt_location, "field 'rtLocation'", RelativeLayout.class);
    rtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The lookup message names only the method, because the button is bound to no field.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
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
    RealeaseBusinessUI target = this.target;
    // Only the first unbind succeeds; target is cleared on that call, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_photos = null;
    target.tvTopic = null;
    target.rtTopic = null;
    target.rtLocation = null;
    target.etContent = null;
    target.tvLocation = null;

    // Removing the listeners drops their hold on the activity; the kept references are then
    // cleared too.
    rtTopicView.setOnClickListener(null);
    rtTopicView = null;
    rtLocationView.setOnClickListener(null);
    rtLocationView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
