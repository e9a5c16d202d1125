/*
 * Binds a SupplyReleaseUI screen to its layout: views are found by resource id and stored in the
 * screen's fields, and eleven of them get a click listener that forwards to the screen's
 * onViewClicked. Most clickable views also fill a field, while iv_videoDel and btn_submit are
 * bound only for clicks. Every lookup is required, so a missing id or wrong view class stops
 * construction with an exception. unbind is the single teardown step: it clears the seventeen
 * screen fields and the eleven listeners, and throws if run twice.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;

public class SupplyReleaseUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  private SupplyReleaseUI target;

  /**
   * Each view that got a listener is held here so unbind can detach it; for iv_videoDel and
   * btn_submit this is the only reference, since the screen has no field for them.
   */
  private View ivSupplyImgView;
  private View tvHwflView;
  private View tvHpsxView;
  private View tvHwjgView;
  private View tvSpyfView;
  private View tvGhrqView;
  private View tvGhdzView;
  private View tvSfxzView;
  private View llTztbView;
  private View ivVideoDelView;
  private View btnSubmitView;

  @UiThread
  public SupplyReleaseUI_ViewBinding(SupplyReleaseUI target) {
    // Lookups start at the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyReleaseUI_ViewBinding(SupplyReleaseUI target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the found view is cast once
    // and then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_supplyImg, "field 'iv_supplyImg' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageView; the description string appears
    // in that message.
    target.iv_supplyImg = Utils.castView(view, R.id.iv_supplyImg, "field 'iv_supplyImg'", ImageView.class);
    ivSupplyImgView = view;
    // The anonymous listener captures target, so it keeps the screen reachable from this view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The checked lookup throws unless the layout's view at this id is a RecyclerView or a
    // subclass.
    target.mrv_photos = Utils.findRequiredViewAsType(source, R.id.mrv_photos, "field 'mrv_photos'", RecyclerView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    // BLEditText is the background library's edit text, so the layout must declare this id with
    // that view or a subclass.
    target.et_hwbt = Utils.findRequiredViewAsType(source, R.id.et_hwbt, "field 'et_hwbt'", BLEditText.class);
    target.tv_jylx = Utils.findRequiredViewAsType(source, R.id.tv_jylx, "field 'tv_jylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hwfl, "field 'tv_hwfl' and method 'onViewClicked'");
    target.tv_hwfl = Utils.castView(view, R.id.tv_hwfl, "field 'tv_hwfl'", TextView.class);
    tvHwflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hpsx, "field 'tv_hpsx' and method 'onViewClicked'");
    target.tv_hpsx = Utils.castView(view, R.id.tv_hpsx, "field 'tv_hpsx'", TextView.class);
    tvHpsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hwjg, "field 'tv_hwjg' and method 'onViewClicked'");
    target.tv_hwjg = Utils.castView(view, R.id.tv_hwjg, "field 'tv_hwjg'", TextView.class);
    tvHwjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spyf, "field 'tv_spyf' and method 'onViewClicked'");
    target.tv_spyf = Utils.castView(view, R.id.tv_spyf, "field 'tv_spyf'", TextView.class);
    tvSpyfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghrq, "field 'tv_ghrq' and method 'onViewClicked'");
    target.tv_ghrq = Utils.castView(view, R.id.tv_ghrq, "field 'tv_ghrq'", TextView.class);
    tvGhrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ghdz, "field 'tv_ghdz' and method 'onViewClicked'");
    target.tv_ghdz = Utils.castView(view, R.id.tv_ghdz, "field 'tv_ghdz'", TextView.class);
    tvGhdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfxz, "field 'tv_sfxz' and method 'onViewClicked'");
    target.tv_sfxz = Utils.castView(view, R.id.tv_sfxz, "field 'tv_sfxz'", TextView.class);
    tvSfxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_spms = Utils.findRequiredViewAsType(source, R.id.et_spms, "field 'et_spms'", BLEditText.class);
    // This layout is itself a click target, so taps that reach it go to onViewClicked like the
    // other controls.
    view = Utils.findRequiredView(source, R.id.ll_tztb, "field 'll_tztb' and method 'onViewClicked'");
    target.ll_tztb = Utils.castView(view, R.id.ll_tztb, "field 'll_tztb'", LinearLayout.class);
    llTztbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.iv_tztb = Utils.findRequiredViewAsType(source, R.id.iv_tztb, "field 'iv_tztb'", ImageView.class);
    // Checked as FrameLayout, so the layout's view at this id must be a FrameLayout or subclass.
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", FrameLayout.class);
    target.iv_videoCover = Utils.findRequiredViewAsType(source, R.id.iv_videoCover, "field 'iv_videoCover'", ImageView.class);
    // Bound only for its click, with no screen field.
    view = Utils.findRequiredView(source, R.id.iv_videoDel, "method 'onViewClicked'");
    ivVideoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like every listener here, it routes to the same onViewClicked, which must tell the views
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyReleaseUI target = this.target;
    // Throws on a second call; this.target is nulled right after, which is what makes the check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's view fields lets the views be collected while the screen object lives
    // on; code reading these fields afterwards gets null.
    target.iv_supplyImg = null;
    target.mrv_photos = null;
    target.tv_intro = null;
    target.et_hwbt = null;
    target.tv_jylx = null;
    target.tv_hwfl = null;
    target.tv_hpsx = null;
    target.tv_hwjg = null;
    target.tv_spyf = null;
    target.tv_ghrq = null;
    target.tv_ghdz = null;
    target.tv_sfxz = null;
    target.et_spms = null;
    target.ll_tztb = null;
    target.iv_tztb = null;
    target.ll_video = null;
    target.iv_videoCover = null;

    // Detaching each listener removes its captured target from the view tree, and nulling the
    // field leaves this binding holding no views.
    ivSupplyImgView.setOnClickListener(null);
    ivSupplyImgView = null;
    tvHwflView.setOnClickListener(null);
    tvHwflView = null;
    tvHpsxView.setOnClickListener(null);
    tvHpsxView = null;
    tvHwjgView.setOnClickListener(null);
    tvHwjgView = null;
    tvSpyfView.setOnClickListener(null);
    tvSpyfView = null;
    tvGhrqView.setOnClickListener(null);
    tvGhrqView = null;
    tvGhdzView.setOnClickListener(null);
    tvGhdzView = null;
    tvSfxzView.setOnClickListener(null);
    tvSfxzView = null;
    llTztbView.setOnClickListener(null);
    llTztbView = null;
    ivVideoDelView.setOnClickListener(null);
    ivVideoDelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
