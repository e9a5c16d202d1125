/*
 * Resolves the activity's four text inputs, the spec label and the seven photo views by id and
 * writes them into its fields. The spec label, the photos and the submit button also get a
 * listener that calls onViewClicked, which dispatches on the view id. Each clickable view is kept
 * in a field of its own so unbind can detach it after nulling the activity's fields, and a second
 * unbind throws.
 */
package com.lannevan.hssyt.ui.home;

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

/**
 * Binds PutCarOwnerInfoUI's inputs, spec text and photo slots, and sends their clicks and the submit
 * button's to onViewClicked.
 */
public class PutCarOwnerInfoUI_ViewBinding implements Unbinder {
  private PutCarOwnerInfoUI target;

  /**
   * Kept only to remove the listener on unbind; the activity's tv_carSpec points at the same view.
   */
  private View tvCarSpecView;

  private View ivDriverLicenseFrontView;

  private View ivDriverLicenseBackView;

  private View ivRunLicenseFrontView;

  private View ivRunLicenseCarView;

  private View ivRunLicenseBackView;

  private View ivCarHeaderView;

  private View ivCarSideView;

  /**
   * Submit has no matching field in the activity, so this is the only reference to it here.
   */
  private View btnSubmitView;

  @UiThread
  public PutCarOwnerInfoUI_ViewBinding(PutCarOwnerInfoUI target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutCarOwnerInfoUI_ViewBinding(final PutCarOwnerInfoUI target, View source) {
    this.target = target;

    View view;
    // Inputs need no listener, so one findRequiredViewAsType call finds and casts each. It throws
    // if the id is missing or the type differs.
    target.et_ownerName = Utils.findRequiredViewAsType(source, R.id.et_ownerName, "field 'et_ownerName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
    // Clickable views are found once and then cast, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_carSpec, "field 'tv_carSpec' and method 'onViewClicked'");
    target.tv_carSpec = Utils.castView(view, R.id.tv_carSpec, "field 'tv_carSpec'", TextView.class);
    tvCarSpecView = view;
    // Debouncing drops a click that arrives before the previous one is released on the main
    // thread, so a quick double tap opens one popup or sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears it.
        target.onViewClicked(p0);
      }
    });
    // Each photo view repeats the same find, cast, store and listen steps, and onViewClicked maps
    // it to its slot.
    view = Utils.findRequiredView(source, R.id.iv_driverLicenseFront, "field 'iv_driverLicenseFront' and method 'onViewClicked'");
    target.iv_driverLicenseFront = Utils.castView(view, R.id.iv_driverLicenseFront, "field 'iv_driverLicenseFront'", ImageView.class);
    ivDriverLicenseFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name, the id and the cast type must all agree with the layout; castView throws on
    // a mismatch and names the field.
    view = Utils.findRequiredView(source, R.id.iv_driverLicenseBack, "field 'iv_driverLicenseBack' and method 'onViewClicked'");
    target.iv_driverLicenseBack = Utils.castView(view, R.id.iv_driverLicenseBack, "field 'iv_driverLicenseBack'", ImageView.class);
    ivDriverLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_runLicenseFront, "field 'iv_runLicenseFront' and method 'onViewClicked'");
    target.iv_runLicenseFront = Utils.castView(view, R.id.iv_runLicenseFront, "field 'iv_runLicenseFront'", ImageView.class);
    ivRunLicenseFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_runLicenseCar, "field 'iv_runLicenseCar' and method 'onViewClicked'");
    target.iv_runLicenseCar = Utils.castView(view, R.id.iv_runLicenseCar, "field 'iv_runLicenseCar'", ImageView.class);
    ivRunLicenseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_runLicenseBack, "field 'iv_runLicenseBack' and method 'onViewClicked'");
    target.iv_runLicenseBack = Utils.castView(view, R.id.iv_runLicenseBack, "field 'iv_runLicenseBack'", ImageView.class);
    ivRunLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carHeader, "field 'iv_carHeader' and method 'onViewClicked'");
    target.iv_carHeader = Utils.castView(view, R.id.iv_carHeader, "field 'iv_carHeader'", ImageView.class);
    ivCarHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carSide, "field 'iv_carSide' and method 'onViewClicked'");
    target.iv_carSide = Utils.castView(view, R.id.iv_carSide, "field 'iv_carSide'", ImageView.class);
    ivCarSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast because only the listener is bound, so the message names just the
    // method.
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
    PutCarOwnerInfoUI target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after unbind, because they are null from here on.
    target.et_ownerName = null;
    target.et_phone = null;
    target.et_area = null;
    target.et_carNumber = null;
    target.tv_carSpec = null;
    target.iv_driverLicenseFront = null;
    target.iv_driverLicenseBack = null;
    target.iv_runLicenseFront = null;
    target.iv_runLicenseCar = null;
    target.iv_runLicenseBack = null;
    target.iv_carHeader = null;
    target.iv_carSide = null;

    // Detaching the listeners drops the views' references to the activity, and nulling the fields
    // lets this binding release the views.
    tvCarSpecView.setOnClickListener(null);
    tvCarSpecView = null;
    ivDriverLicenseFrontView.setOnClickListener(null);
    ivDriverLicenseFrontView = null;
    ivDriverLicenseBackView.setOnClickListener(null);
    ivDriverLicenseBackView = null;
    ivRunLicenseFrontView.setOnClickListener(null);
    ivRunLicenseFrontView = null;
    ivRunLicenseCarView.setOnClickListener(null);
    ivRunLicenseCarView = null;
    ivRunLicenseBackView.setOnClickListener(null);
    ivRunLicenseBackView = null;
    ivCarHeaderView.setOnClickListener(null);
    ivCarHeaderView = null;
    ivCarSideView.setOnClickListener(null);
    ivCarSideView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
