/*
 * Butter Knife binding for TopicListUI. The constructor finds the required RecyclerView in the
 * decor view and assigns it to rlvTopic. unbind clears that field and throws if it is called a
 * second time.
 */
package com.lannevan.hssyt.ui.home.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class TopicListUI_ViewBinding implements Unbinder {
  private TopicListUI target;

  @UiThread
  public TopicListUI_ViewBinding(TopicListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListUI_ViewBinding(TopicListUI target, View source) {
    this.target = target;

    target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTopic = null;
  }
}
