/*
 * Connects an AdvGoodAdapter row holder's cover image and its five text views to the views in its
 * layout, and releases them in unbind. ButterKnife.bind in the holder looks up this class and
 * calls its constructor.
 */
package com.lannevan.hssyt.adapter.mall.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class AdvGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvGoodAdapter.ViewHolder target;

  @UiThread
  public AdvGoodAdapter$ViewHolder_ViewBinding(AdvGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view cannot be cast to the
    // requested type.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_cjcount = Utils.findRequiredViewAsType(source, R.id.tv_cjcount, "field 'tv_cjcount'", TextView.class);
    target.tv_qdcount = Utils.findRequiredViewAsType(source, R.id.tv_qdcount, "field 'tv_qdcount'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvGoodAdapter.ViewHolder target = this.target;
    // A second unbind hits the null target and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_cjcount = null;
    target.tv_qdcount = null;
    target.tv_distance = null;
  }
}
