/*
 * Assigns MyVideoDetailFragment's vertical pager and black image view from a given root view, and
 * clears both fields on unbind. Each view is required: a missing id or a view of the wrong type
 * makes binding fail instead of leaving the field null.
 */
package com.lannevan.hssyt.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.MVerticalViewPager;

public class MyVideoDetailFragment_ViewBinding implements Unbinder {
  private MyVideoDetailFragment target;

  @UiThread
  public MyVideoDetailFragment_ViewBinding(MyVideoDetailFragment target, View source) {
    this.target = target;

    target.vertical_view_pager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'vertical_view_pager'", MVerticalViewPager.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoDetailFragment target = this.target;
    // Calling unbind twice throws, since the target reference is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_view_pager = null;
    target.black = null;
  }
}
