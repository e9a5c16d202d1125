/*
 * Binds each view field of a HistoryLikeAdapter.ViewHolder to the child of its row view with the
 * matching id, and later clears those fields again. The constructor fills all ten fields from the
 * inflated row. unbind sets them back to null once, so the holder stops referencing the row's
 * views.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.ExpandTextView;

public class HistoryLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind. A null value marks that unbind has
   * already run.
   */
  private HistoryLikeAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing from
   * source or the view has another type. A layout that lacks any of these ids therefore fails
   * while binding, rather than later through a null view.
   */
  @UiThread
  public HistoryLikeAdapter$ViewHolder_ViewBinding(HistoryLikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandTextView.class);
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
    target.tv_likeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tv_likeCount'", TextView.class);
    target.tv_commentCount = Utils.findRequiredViewAsType(source, R.id.tv_commentCount, "field 'tv_commentCount'", TextView.class);
    target.btn_choice = Utils.findRequiredViewAsType(source, R.id.btn_choice, "field 'btn_choice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLikeAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here, so the fields are cleared at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.tv_area = null;
    target.tv_follow = null;
    target.tv_content = null;
    target.mrv_photos = null;
    target.tv_likeCount = null;
    target.tv_commentCount = null;
    target.btn_choice = null;
  }
}
