/*
 * Connects GtgshrzOneUI's form to its layout. Fourteen view fields are looked up by id in the
 * source view, and seven of the views forward clicks to the activity's onViewClicked. Five views
 * are both a field and clickable, while btn_ckfhl and btn_enter only receive the click handler.
 * unbind reverses this by nulling every field and removing every listener, after which the
 * activity must not touch those fields.
 */
package com.lannevan.hssyt.ui.mall.authen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class GtgshrzOneUI_ViewBinding implements Unbinder {
  private GtgshrzOneUI target;

  private View qyszdView;

  private View sfzzmView;

  private View sfzfmView;

  private View qyyyzzView;

  private View khxkzzpView;

  private View ckfhlView;

  private View enterView;

  @UiThread
  public GtgshrzOneUI_ViewBinding(GtgshrzOneUI target) {
    // Without an explicit source, lookups start from the window's decor view, so the activity's
    // layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GtgshrzOneUI_ViewBinding(final GtgshrzOneUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.et_gshmc = Utils.findRequiredViewAsType(source, R.id.et_gshmc, "field 'et_gshmc'", EditText.class);
    target.et_qyjc = Utils.findRequiredViewAsType(source, R.id.et_qyjc, "field 'et_qyjc'", EditText.class);
    target.et_jyzxm = Utils.findRequiredViewAsType(source, R.id.et_jyzxm, "field 'et_jyzxm'", EditText.class);
    target.et_sfzzh = Utils.findRequiredViewAsType(source, R.id.et_sfzzh, "field 'et_sfzzh'", EditText.class);
    target.et_qyyyzz = Utils.findRequiredViewAsType(source, R.id.et_qyyyzz, "field 'et_qyyyzz'", EditText.class);
    target.et_qydz = Utils.findRequiredViewAsType(source, R.id.et_qydz, "field 'et_qydz'", EditText.class);
    View view;
    // For views that are both a field and a click target, the view is found once, cast for the
    // field and kept in qyszdView so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_qyszd, "field 'tv_qyszd' and method 'onViewClicked'");
    target.tv_qyszd = Utils.castView(view, R.id.tv_qyszd, "field 'tv_qyszd'", TextView.class);
    qyszdView = view;
    // Each listener passes on the clicked view itself, so onViewClicked tells the sources apart by
    // view id; the debouncing base class ignores a click that follows another before the next
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_lxryx = Utils.findRequiredViewAsType(source, R.id.et_lxryx, "field 'et_lxryx'", EditText.class);
    target.et_lxrsjh = Utils.findRequiredViewAsType(source, R.id.et_lxrsjh, "field 'et_lxrsjh'", EditText.class);
    target.et_khxkzbh = Utils.findRequiredViewAsType(source, R.id.et_khxkzbh, "field 'et_khxkzbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'iv_sfzzm' and method 'onViewClicked'");
    target.iv_sfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'iv_sfzzm'", ImageView.class);
    sfzzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'iv_sfzfm' and method 'onViewClicked'");
    target.iv_sfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'iv_sfzfm'", ImageView.class);
    sfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qyyyzz, "field 'iv_qyyyzz' and method 'onViewClicked'");
    target.iv_qyyyzz = Utils.castView(view, R.id.iv_qyyyzz, "field 'iv_qyyyzz'", ImageView.class);
    qyyyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_khxkzzp, "field 'iv_khxkzzp' and method 'onViewClicked'");
    target.iv_khxkzzp = Utils.castView(view, R.id.iv_khxkzzp, "field 'iv_khxkzzp'", ImageView.class);
    khxkzzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons have no field on the activity, so only the View reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_ckfhl, "method 'onViewClicked'");
    ckfhlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GtgshrzOneUI target = this.target;
    // target doubles as the bound flag: unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so the old layout can no longer be
    // reached through it.
    target.et_gshmc = null;
    target.et_qyjc = null;
    target.et_jyzxm = null;
    target.et_sfzzh = null;
    target.et_qyyyzz = null;
    target.et_qydz = null;
    target.tv_qyszd = null;
    target.et_lxryx = null;
    target.et_lxrsjh = null;
    target.et_khxkzbh = null;
    target.iv_sfzzm = null;
    target.iv_sfzfm = null;
    target.iv_qyyyzz = null;
    target.iv_khxkzzp = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    qyszdView.setOnClickListener(null);
    qyszdView = null;
    sfzzmView.setOnClickListener(null);
    sfzzmView = null;
    sfzfmView.setOnClickListener(null);
    sfzfmView = null;
    qyyyzzView.setOnClickListener(null);
    qyyyzzView = null;
    khxkzzpView.setOnClickListener(null);
    khxkzzpView = null;
    ckfhlView.setOnClickListener(null);
    ckfhlView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
