/*
 * Binds the views of a SupplyEditUI screen to its fields and sends clicks on nine of them to its
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id under a
 * root view, stores it in the matching field of target and, for clickable views, attaches a
 * debouncing listener. The views that got listeners are also kept in this object so unbind can
 * detach them later. unbind may run only once per binding, and it clears both the target's fields
 * and this object's references.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SupplyEditUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private SupplyEditUI target;

  /**
   * Views that received a click listener, kept only so unbind can remove those listeners; the
   * video-delete and edit buttons have no field on target, so these are their only references.
   */
  private View supplyImgView;
  private View hpflView;
  private View hpsxView;
  private View hpjgView;
  private View yfszView;
  private View ghrqView;
  private View ghdzView;
  private View xzsfView;
  private View videoDelView;
  private View editView;

  @UiThread
  public SupplyEditUI_ViewBinding(SupplyEditUI target) {
    // Searches the activity's whole window hierarchy for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyEditUI_ViewBinding(final SupplyEditUI target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_supplyImg, "field 'iv_supplyImg' and method 'onViewClicked'");
    // Fails if the found view is not an ImageView, so layout and field types must agree.
    target.iv_supplyImg = Utils.castView(view, R.id.iv_supplyImg, "field 'iv_supplyImg'", ImageView.class);
    supplyImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to this same method, so the handler must tell them
        // apart by the view it is given.
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use a combined lookup and cast, with no listener and nothing
    // kept for unbind.
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.mrv_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_imgs, "field 'mrv_imgs'", RecyclerView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", FrameLayout.class);
    target.iv_videoCover = Utils.findRequiredViewAsType(source, R.id.iv_videoCover, "field 'iv_videoCover'", ImageView.class);
    target.et_hpbt = Utils.findRequiredViewAsType(source, R.id.et_hpbt, "field 'et_hpbt'", EditText.class);
    target.tv_jylx = Utils.findRequiredViewAsType(source, R.id.tv_jylx, "field 'tv_jylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hpfl, "field 'tv_hpfl' and method 'onViewClicked'");
    target.tv_hpfl = Utils.castView(view, R.id.tv_hpfl, "field 'tv_hpfl'", TextView.class);
    hpflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hpsx, "field 'tv_hpsx' and method 'onViewClicked'");
    target.tv_hpsx = Utils.castView(view, R.id.tv_hpsx, "field 'tv_hpsx'", TextView.class);
    hpsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hpjg, "field 'tv_hpjg' and method 'onViewClicked'");
    target.tv_hpjg = Utils.castView(view, R.id.tv_hpjg, "field 'tv_hpjg'", TextView.class);
    hpjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yfsz, "field 'tv_yfsz' and method 'onViewClicked'");
    target.tv_yfsz = Utils.castView(view, R.id.tv_yfsz, "field 'tv_yfsz'", TextView.class);
    yfszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghrq, "field 'tv_ghrq' and method 'onViewClicked'");
    target.tv_ghrq = Utils.castView(view, R.id.tv_ghrq, "field 'tv_ghrq'", TextView.class);
    ghrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghdz, "field 'tv_ghdz' and method 'onViewClicked'");
    target.tv_ghdz = Utils.castView(view, R.id.tv_ghdz, "field 'tv_ghdz'", TextView.class);
    ghdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzsf, "field 'tv_xzsf' and method 'onViewClicked'");
    target.tv_xzsf = Utils.castView(view, R.id.tv_xzsf, "field 'tv_xzsf'", TextView.class);
    xzsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_spms = Utils.findRequiredViewAsType(source, R.id.et_spms, "field 'et_spms'", EditText.class);
    // Bound only for its click; target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_videoDel, "method 'onViewClicked'");
    videoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the video-delete view, this button is wired for clicks alone.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    editView = view;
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
    SupplyEditUI target = this.target;
    // A second unbind, or one after a failed construction left target null, fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the check above.
    this.target = null;

    // After this point the screen's view fields read as null, so code running after unbind must
    // not use them.
    target.iv_supplyImg = null;
    target.tv_intro = null;
    target.mrv_imgs = null;
    target.ll_video = null;
    target.iv_videoCover = null;
    target.et_hpbt = null;
    target.tv_jylx = null;
    target.tv_hpfl = null;
    target.tv_hpsx = null;
    target.tv_hpjg = null;
    target.tv_yfsz = null;
    target.tv_ghrq = null;
    target.tv_ghdz = null;
    target.tv_xzsf = null;
    target.et_spms = null;

    // Each listener holds a reference to target; removing it keeps a view that outlives the screen
    // from keeping the screen alive, and nulling the field drops this object's own hold on the
    // view.
    supplyImgView.setOnClickListener(null);
    supplyImgView = null;
    hpflView.setOnClickListener(null);
    hpflView = null;
    hpsxView.setOnClickListener(null);
    hpsxView = null;
    hpjgView.setOnClickListener(null);
    hpjgView = null;
    yfszView.setOnClickListener(null);
    yfszView = null;
    ghrqView.setOnClickListener(null);
    ghrqView = null;
    ghdzView.setOnClickListener(null);
    ghdzView = null;
    xzsfView.setOnClickListener(null);
    xzsfView = null;
    videoDelView.setOnClickListener(null);
    videoDelView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
