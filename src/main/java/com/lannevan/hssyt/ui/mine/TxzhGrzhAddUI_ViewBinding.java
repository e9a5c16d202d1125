/*
 * Binds TxzhGrzhAddUI's bank label and two text fields by id, and routes clicks on the bank label
 * and submit button to onViewClicked. A missing id fails immediately. unbind nulls the fields,
 * removes both listeners, and throws if run twice.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class TxzhGrzhAddUI_ViewBinding implements Unbinder {
  private TxzhGrzhAddUI target;

  private View tvYhmcView;

  private View btnSubmitView;

  @UiThread
  public TxzhGrzhAddUI_ViewBinding(TxzhGrzhAddUI target) {
    // Searches the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxzhGrzhAddUI_ViewBinding(final TxzhGrzhAddUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc' and method 'onViewClicked'");
    target.tv_yhmc = Utils.castView(view, R.id.tv_yhmc, "field 'tv_yhmc'", TextView.class);
    // Kept only so that unbind can detach the listener.
    tvYhmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_zhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'et_zhmc'", EditText.class);
    target.et_yhkh = Utils.findRequiredViewAsType(source, R.id.et_yhkh, "field 'et_yhkh'", EditText.class);
    // The submit button is only clicked, never stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TxzhGrzhAddUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yhmc = null;
    target.et_zhmc = null;
    target.et_yhkh = null;

    tvYhmcView.setOnClickListener(null);
    tvYhmcView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
