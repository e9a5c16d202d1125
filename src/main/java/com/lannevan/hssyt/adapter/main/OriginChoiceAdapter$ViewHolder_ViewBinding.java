/*
 * Binds the cover image, title and intro views of an OriginChoiceAdapter row holder by resource
 * id. If any id is absent from the layout, binding fails with an error naming the field. unbind
 * clears all three views and the target.
 */
package com.lannevan.hssyt.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class OriginChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OriginChoiceAdapter.ViewHolder target;

  @UiThread
  public OriginChoiceAdapter$ViewHolder_ViewBinding(OriginChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginChoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.iv_cover = null;
    target.tv_title = null;
    target.tv_intro = null;
  }
}
