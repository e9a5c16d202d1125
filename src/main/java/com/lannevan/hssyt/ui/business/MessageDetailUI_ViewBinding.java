/*
 * Connects MessageDetailUI to its layout. It looks up the three text views by id, under the
 * window's decor view unless a root view is given, and stores them in the activity's fields;
 * unbind sets those fields back to null.
 */
package com.lannevan.hssyt.ui.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MessageDetailUI_ViewBinding implements Unbinder {
  private MessageDetailUI target;

  @UiThread
  public MessageDetailUI_ViewBinding(MessageDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailUI_ViewBinding(MessageDetailUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so the layout must
    // hold all three ids as text views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tv_content = null;
  }
}
