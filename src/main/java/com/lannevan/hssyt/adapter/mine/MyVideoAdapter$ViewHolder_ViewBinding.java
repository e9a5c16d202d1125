/*
 * Connects a MyVideoAdapter.ViewHolder to its inflated row. The constructor looks up four views by
 * ID in the row and stores them in the holder's fields, and unbind releases them again. The
 * constructor must run on the UI thread before the holder reads its fields, and unbind may run
 * only once.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private MyVideoAdapter.ViewHolder target;

  @UiThread
  public MyVideoAdapter$ViewHolder_ViewBinding(MyVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ll_labelOne = Utils.findRequiredViewAsType(source, R.id.ll_labelOne, "field 'll_labelOne'", LinearLayout.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_labelTwo = Utils.findRequiredViewAsType(source, R.id.tv_labelTwo, "field 'tv_labelTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.ll_labelOne = null;
    target.btn_delete = null;
    target.tv_labelTwo = null;
  }
}
