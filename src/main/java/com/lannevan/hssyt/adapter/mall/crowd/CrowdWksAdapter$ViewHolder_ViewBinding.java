/*
 * Copies the nine views of a CrowdWksAdapter row into the matching ViewHolder fields, and nulls
 * them in unbind. These are the time, cover, title, sales progress bar, sales, intro and count
 * views plus the delete and change buttons, each found by id in the item view. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.lannevan.hssyt.adapter.mall.crowd;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class CrowdWksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrowdWksAdapter.ViewHolder target;

  @UiThread
  public CrowdWksAdapter$ViewHolder_ViewBinding(CrowdWksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // pb_sales is the only ProgressBar lookup. A layout holding another view type under that id
    // makes this lookup throw an exception naming the field.
    target.pb_sales = Utils.findRequiredViewAsType(source, R.id.pb_sales, "field 'pb_sales'", ProgressBar.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before the views makes a repeated unbind throw.
    CrowdWksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.iv_cover = null;
    target.tv_title = null;
    target.pb_sales = null;
    target.tv_sales = null;
    target.tv_intro = null;
    target.tv_count = null;
    target.btn_delete = null;
    target.btn_change = null;
  }
}
