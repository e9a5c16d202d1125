/*
 * Binds the six TextView fields of QyrzSucceedUI by view id and clears them again on unbind. A
 * binding holds its target from construction until unbind, which nulls both the target and its
 * fields, so the object can be unbound only once.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class QyrzSucceedUI_ViewBinding implements Unbinder {
  private QyrzSucceedUI target;

  @UiThread
  public QyrzSucceedUI_ViewBinding(QyrzSucceedUI target) {
    // With no root view given, the lookup runs against the activity window's decor view, so every
    // id below must be in the content layout that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QyrzSucceedUI_ViewBinding(QyrzSucceedUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name only goes into that error message.
    target.tv_qymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'tv_qymc'", TextView.class);
    target.tv_frdb = Utils.findRequiredViewAsType(source, R.id.tv_frdb, "field 'tv_frdb'", TextView.class);
    target.tv_qyyyzz = Utils.findRequiredViewAsType(source, R.id.tv_qyyyzz, "field 'tv_qyyyzz'", TextView.class);
    target.tv_frxm = Utils.findRequiredViewAsType(source, R.id.tv_frxm, "field 'tv_frxm'", TextView.class);
    target.tv_sfzhm = Utils.findRequiredViewAsType(source, R.id.tv_sfzhm, "field 'tv_sfzhm'", TextView.class);
    target.tv_rzsj = Utils.findRequiredViewAsType(source, R.id.tv_rzsj, "field 'tv_rzsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QyrzSucceedUI target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qymc = null;
    target.tv_frdb = null;
    target.tv_qyyyzz = null;
    target.tv_frxm = null;
    target.tv_sfzhm = null;
    target.tv_rzsj = null;
  }
}
