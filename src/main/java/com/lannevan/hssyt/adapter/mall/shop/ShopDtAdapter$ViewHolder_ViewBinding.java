/*
 * Binds the fifteen views of a ShopDtAdapter row into the matching fields of its ViewHolder, and
 * releases them on unbind. The holder's reflectionView reaches this class through
 * ButterKnife.bind, and from then on prepareData can use every field. After unbind all of the
 * holder's fields are null again, so binding code must not run on it.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ninegridview.NineGridView;

public class ShopDtAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run.
   */
  private ShopDtAdapter.ViewHolder target;

  @UiThread
  public ShopDtAdapter$ViewHolder_ViewBinding(ShopDtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the stated class.
    // Layout edits must therefore keep these ids and their types.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
    target.mrv_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_imgs, "field 'mrv_imgs'", RecyclerView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_inform = Utils.findRequiredViewAsType(source, R.id.ll_inform, "field 'll_inform'", LinearLayout.class);
    // btn_focus is found and checked as a LinearLayout, matching its field type.
    target.btn_focus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btn_focus'", LinearLayout.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDtAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_createTime = null;
    target.tv_address = null;
    target.tv_content = null;
    target.nineGrid = null;
    target.mrv_imgs = null;
    target.ll_like = null;
    target.iv_like = null;
    target.tv_like = null;
    target.tv_msg = null;
    target.ll_inform = null;
    target.btn_focus = null;
    target.tv_focus = null;
  }
}
