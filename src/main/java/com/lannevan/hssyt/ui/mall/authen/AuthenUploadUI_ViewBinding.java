/*
 * Connects AuthenUploadUI's annotated fields and click handler to the views of its layout. The
 * one-argument constructor binds against the window's decor view. The two-argument one looks up
 * tv_name, tv_intro and iv_zztp, failing if an id is missing, and routes clicks on the image and
 * the authen button to onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AuthenUploadUI_ViewBinding implements Unbinder {
  private AuthenUploadUI target;

  private View ivZztpView;
  private View btnAuthenView;

  @UiThread
  public AuthenUploadUI_ViewBinding(AuthenUploadUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenUploadUI_ViewBinding(final AuthenUploadUI target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    View view;
    // The image is both a field and a click target, so it is looked up once and the same view is
    // used for both.
    view = Utils.findRequiredView(source, R.id.iv_zztp, "field 'iv_zztp' and method 'onViewClicked'");
    target.iv_zztp = Utils.castView(view, R.id.iv_zztp, "field 'iv_zztp'", ImageView.class);
    ivZztpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authen, "method 'onViewClicked'");
    btnAuthenView = view;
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
    AuthenUploadUI target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_intro = null;
    target.iv_zztp = null;

    // The listeners are removed so these views no longer reference the activity.
    ivZztpView.setOnClickListener(null);
    ivZztpView = null;
    btnAuthenView.setOnClickListener(null);
    btnAuthenView = null;
  }
}
