/*
 * Binds EvaluateUI's views and routes clicks on both the image view and the submit view to its
 * onClick, then releases them in unbind. All lookups run once in the constructor against the given
 * root, and unbind may run only once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class EvaluateUI_ViewBinding implements Unbinder {
  private EvaluateUI target;

  /**
   * Both click sources are held here because only iv_openImg has a matching field on the activity;
   * tv_atten is bound only for its click.
   */
  private View viewOpenImg;

  private View viewAtten;

  @UiThread
  public EvaluateUI_ViewBinding(EvaluateUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateUI_ViewBinding(final EvaluateUI target, View source) {
    this.target = target;

    View view;
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_openImg, "field 'iv_openImg' and method 'onClick'");
    target.iv_openImg = Utils.castView(view, R.id.iv_openImg, "field 'iv_openImg'", ImageView.class);
    viewOpenImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No field is assigned for tv_atten, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_atten, "method 'onClick'");
    viewAtten = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodPrice = null;
    target.et_content = null;
    target.iv_openImg = null;

    // Both listeners are removed so neither view keeps the anonymous listener that captures the
    // activity.
    viewOpenImg.setOnClickListener(null);
    viewOpenImg = null;
    viewAtten.setOnClickListener(null);
    viewAtten = null;
  }
}
