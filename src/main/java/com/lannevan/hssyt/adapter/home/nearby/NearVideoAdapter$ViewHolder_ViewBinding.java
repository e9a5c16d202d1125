/*
 * Binds and releases the five view fields of NearVideoAdapter.ViewHolder. The constructor looks up
 * each required view by id and casts it to its declared widget class, and unbind nulls them. The
 * target reference is the only state, and clearing it makes a second unbind throw.
 */
package com.lannevan.hssyt.adapter.home.nearby;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CircleImageView;
import com.lannevan.hssyt.widget.RoundImageView;

public class NearVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearVideoAdapter.ViewHolder target;

  @UiThread
  public NearVideoAdapter$ViewHolder_ViewBinding(NearVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // icon must be a RoundImageView and img a CircleImageView in the layout, otherwise the lookup
    // throws.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundImageView.class);
    target.typeLive = Utils.findRequiredViewAsType(source, R.id.type_live, "field 'typeLive'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks this binding as spent.
    this.target = null;

    target.icon = null;
    target.typeLive = null;
    target.type = null;
    target.img = null;
    target.name = null;
  }
}
