/*
 * Butter Knife view binding for EvaluateFcdDetailUI. The constructor finds and casts each required
 * view by id, writing them into the activity's fields. btn_zjpj also gets a click listener that
 * forwards to onViewClicked, and its view is kept so unbind can remove that listener. unbind nulls
 * every field and the target, and a second unbind call throws.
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

public class EvaluateFcdDetailUI_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; being null marks the binding as cleared.
   */
  private EvaluateFcdDetailUI target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnZjpjView;

  @UiThread
  public EvaluateFcdDetailUI_ViewBinding(EvaluateFcdDetailUI target) {
    // Uses the decor view as the search root, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateFcdDetailUI_ViewBinding(final EvaluateFcdDetailUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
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
    // Looked up as a plain View first, because the same view is both stored in the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_zjpj, "field 'btn_zjpj' and method 'onViewClicked'");
    target.btn_zjpj = Utils.castView(view, R.id.btn_zjpj, "field 'btn_zjpj'", TextView.class);
    btnZjpjView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap does not start OrderEvaluateUI twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This captures the constructor's final parameter, not this.target, so the listener still
        // reaches the activity until unbind removes it.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFcdDetailUI target = this.target;
    // Unbinding twice is an error rather than a no-op.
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
    target.btn_zjpj = null;

    // Detaching the listener drops the last reference the view holds to the activity through this
    // binding.
    btnZjpjView.setOnClickListener(null);
    btnZjpjView = null;
  }
}
