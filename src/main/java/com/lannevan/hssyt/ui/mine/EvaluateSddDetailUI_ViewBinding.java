/*
 * Binds the views of an EvaluateSddDetailUI screen into the activity's fields and wires its one
 * clickable button, then undoes all of it on unbind. The constructor looks up each view by id
 * under a root view and casts it to the field's type. The button's listener forwards clicks to
 * target.onViewClicked. unbind may be called at most once; afterwards the activity's view fields
 * are null and the button holds no listener.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.StarBarUtil;

public class EvaluateSddDetailUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private EvaluateSddDetailUI target;

  /**
   * Kept apart from target.btn_pjhf so unbind can still remove the click listener after the
   * activity's field has been nulled.
   */
  private View viewBtnPjhf;

  @UiThread
  public EvaluateSddDetailUI_ViewBinding(EvaluateSddDetailUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSddDetailUI_ViewBinding(final EvaluateSddDetailUI target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type raises an exception whose
    // message quotes the description string, e.g. field 'tv_orderCode'.
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
    target.iv_goodIco = Utils.findRequiredViewAsType(source, R.id.iv_goodIco, "field 'iv_goodIco'", ImageView.class);
    target.tv_goodName = Utils.findRequiredViewAsType(source, R.id.tv_goodName, "field 'tv_goodName'", TextView.class);
    target.tv_goodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tv_goodPrice'", TextView.class);
    target.tv_goodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tv_goodCount'", TextView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.mStarBar, "field 'mStarBar'", StarBarUtil.class);
    target.tv_commentContent = Utils.findRequiredViewAsType(source, R.id.tv_commentContent, "field 'tv_commentContent'", TextView.class);
    target.mrv_commentImages = Utils.findRequiredViewAsType(source, R.id.mrv_commentImages, "field 'mrv_commentImages'", RecyclerView.class);
    target.ll_append = Utils.findRequiredViewAsType(source, R.id.ll_append, "field 'll_append'", LinearLayout.class);
    target.tv_appendContent = Utils.findRequiredViewAsType(source, R.id.tv_appendContent, "field 'tv_appendContent'", TextView.class);
    target.mrv_appendImgs = Utils.findRequiredViewAsType(source, R.id.mrv_appendImgs, "field 'mrv_appendImgs'", RecyclerView.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.tv_replyContent = Utils.findRequiredViewAsType(source, R.id.tv_replyContent, "field 'tv_replyContent'", TextView.class);
    target.mrv_replyImgs = Utils.findRequiredViewAsType(source, R.id.mrv_replyImgs, "field 'mrv_replyImgs'", RecyclerView.class);
    // The button is fetched as a plain View first so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_pjhf, "field 'btn_pjhf' and method 'onViewClicked'");
    target.btn_pjhf = Utils.castView(view, R.id.btn_pjhf, "field 'btn_pjhf'", TextView.class);
    viewBtnPjhf = view;
    // The listener is debounced, so a rapid second tap is dropped rather than calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSddDetailUI target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderCode = null;
    target.tv_orderState = null;
    target.iv_goodIco = null;
    target.tv_goodName = null;
    target.tv_goodPrice = null;
    target.tv_goodCount = null;
    target.mStarBar = null;
    target.tv_commentContent = null;
    target.mrv_commentImages = null;
    target.ll_append = null;
    target.tv_appendContent = null;
    target.mrv_appendImgs = null;
    target.ll_reply = null;
    target.tv_replyContent = null;
    target.mrv_replyImgs = null;
    target.btn_pjhf = null;

    // Removing the listener drops the view's reference to the anonymous class, which captures
    // target.
    viewBtnPjhf.setOnClickListener(null);
    viewBtnPjhf = null;
  }
}
