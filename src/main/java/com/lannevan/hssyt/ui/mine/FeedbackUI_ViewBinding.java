/*
 * Finds the content input, the image and the phone text in the activity's views, assigns each to
 * the matching field of the target, and nulls all three on unbind. It must be built after the
 * layout is set, and unbind may run once.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class FeedbackUI_ViewBinding implements Unbinder {
  private FeedbackUI target;

  @UiThread
  public FeedbackUI_ViewBinding(FeedbackUI target) {
    // Uses the decor view, so every id looked up below must exist in the layout already inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackUI_ViewBinding(FeedbackUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // description names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackUI target = this.target;
    // this.target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.img = null;
    target.phone = null;
  }
}
