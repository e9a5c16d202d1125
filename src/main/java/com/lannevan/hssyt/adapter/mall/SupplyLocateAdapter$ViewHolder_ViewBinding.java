/*
 * Connects a SupplyLocateAdapter row holder's two text views and check icon to the views in its
 * layout, and disconnects them in unbind. ButterKnife.bind in the holder locates this class and
 * runs the constructor.
 */
package com.lannevan.hssyt.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SupplyLocateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyLocateAdapter.ViewHolder target;

  @UiThread
  public SupplyLocateAdapter$ViewHolder_ViewBinding(SupplyLocateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field named
    // in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.ic_choose = Utils.findRequiredViewAsType(source, R.id.ic_choose, "field 'ic_choose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyLocateAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_intro = null;
    target.ic_choose = null;
  }
}
