/*
 * Binds PersonalInforUI's views to its fields by resource id and sends clicks on nine rows to the
 * activity's single onClick(View) handler. The constructor looks up each view in the source view,
 * sets the target's fields, and attaches a listener to each clickable row. The clickable views are
 * also kept in fields here so that unbind can detach their listeners. unbind then clears the
 * target's fields and those listeners, and it may run only once per binding.
 */
package com.lannevan.hssyt.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;

public class PersonalInforUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PersonalInforUI target;

  /**
   * Kept only so unbind can remove the click listeners. Wechat and category are also stored on
   * target fields; the other seven rows are bound for clicks only.
   */
  private View wechatView;
  private View categoryView;
  private View userIcoView;
  private View mobileView;
  private View locationView;
  private View userIdentityView;
  private View classView;
  private View placeView;
  private View myCardView;

  @UiThread
  public PersonalInforUI_ViewBinding(PersonalInforUI target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInforUI_ViewBinding(final PersonalInforUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // ll_wechat is looked up once and used twice: it is cast into the target field and it is also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    wechatView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same target.onClick, so the activity must tell them apart by the
        // id of the view passed in.
        target.onClick(p0);
      }
    });
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", BLEditText.class);
    target.tv_userIdentity = Utils.findRequiredViewAsType(source, R.id.tv_userIdentity, "field 'tv_userIdentity'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'onClick'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // Bound for its click only; PersonalInforUI has no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_userIco, "method 'onClick'");
    userIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'onClick'");
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userIdentity, "method 'onClick'");
    userIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "method 'onClick'");
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onClick'");
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myCard, "method 'onClick'");
    myCardView = view;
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
    PersonalInforUI target = this.target;
    // A second unbind throws here. The target is then cleared before any work is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the twelve target fields that the constructor set.
    target.iv_userIco = null;
    target.et_userName = null;
    target.tv_mobile = null;
    target.ll_wechat = null;
    target.tv_wechat = null;
    target.tv_location = null;
    target.et_introduce = null;
    target.tv_userIdentity = null;
    target.tv_class = null;
    target.tv_place = null;
    target.ll_category = null;
    target.tv_category = null;

    // Detaching the listeners stops these views from holding listeners that still reference the
    // activity.
    wechatView.setOnClickListener(null);
    wechatView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    userIcoView.setOnClickListener(null);
    userIcoView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    userIdentityView.setOnClickListener(null);
    userIdentityView = null;
    classView.setOnClickListener(null);
    classView = null;
    placeView.setOnClickListener(null);
    placeView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
  }
}
