/*
 * Connects LiveSettlementUI's fields and click handlers to its layout. The constructor looks up
 * each view by id and assigns it to the matching field. It also routes taps on the close and
 * feedback buttons to target.onClick. unbind undoes all of this, and it may run only once per
 * binding.
 */
package com.lannevan.hssyt.ui.video.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CircleImageView;

/**
 * 直播结算
 */
public class LiveSettlementUI_ViewBinding implements Unbinder {
  private LiveSettlementUI target;

  private View liveCloseView;
  private View addFeedBackView;

  @UiThread
  public LiveSettlementUI_ViewBinding(LiveSettlementUI target) {
    // With no explicit root the window decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSettlementUI_ViewBinding(final LiveSettlementUI target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, naming the
    // field in the message.
    target.feedBack = Utils.findRequiredViewAsType(source, R.id.feedBack, "field 'feedBack'", EditText.class);
    target.ordercount = Utils.findRequiredViewAsType(source, R.id.ordercount, "field 'ordercount'", TextView.class);
    target.fanscount = Utils.findRequiredViewAsType(source, R.id.fanscount, "field 'fanscount'", TextView.class);
    target.zviewcount = Utils.findRequiredViewAsType(source, R.id.zviewcount, "field 'zviewcount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.viewprocount = Utils.findRequiredViewAsType(source, R.id.viewprocount, "field 'viewprocount'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.live_close, "method 'onClick'");
    liveCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFeedBack, "method 'onClick'");
    addFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSettlementUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBack = null;
    target.ordercount = null;
    target.fanscount = null;
    target.zviewcount = null;
    target.name = null;
    target.end_time = null;
    target.viewprocount = null;
    target.headImg = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the old target.
    liveCloseView.setOnClickListener(null);
    liveCloseView = null;
    addFeedBackView.setOnClickListener(null);
    addFeedBackView = null;
  }
}
