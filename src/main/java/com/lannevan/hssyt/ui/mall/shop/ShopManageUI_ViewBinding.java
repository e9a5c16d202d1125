/*
 * Connects ShopManageUI to its layout. The constructor looks up each view by id under the given
 * root and stores it in the activity's field. It also attaches a click listener that forwards to
 * onViewClicked for the three tab labels and for the search, sort, settings and home controls.
 * Those seven clickable views are kept in fields of their own, so unbind can detach their
 * listeners after it clears the activity's references. Every lookup is required, so the binding
 * can only succeed once the layout holding every id exists.
 */
package com.lannevan.hssyt.ui.mall.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.widget.CustomViewPager;

public class ShopManageUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ShopManageUI target;

  /**
   * Clickable views kept only so unbind can remove their listeners; views that only display data
   * are not stored here.
   */
  private View typeSyView;
  private View typeGyView;
  private View typeDtView;
  private View btnSearchView;
  private View llShopSortView;
  private View llShopSetView;
  private View llShopHomeView;

  @UiThread
  public ShopManageUI_ViewBinding(ShopManageUI target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageUI_ViewBinding(final ShopManageUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up here and not later as a null field.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_fansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansNum, "field 'tv_fansNum'", TextView.class);
    target.tv_fkNum = Utils.findRequiredViewAsType(source, R.id.tv_fkNum, "field 'tv_fkNum'", TextView.class);
    target.tv_lxrNum = Utils.findRequiredViewAsType(source, R.id.tv_lxrNum, "field 'tv_lxrNum'", TextView.class);
    target.tv_shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tv_shopAddress'", TextView.class);
    target.tv_shopScope = Utils.findRequiredViewAsType(source, R.id.tv_shopScope, "field 'tv_shopScope'", TextView.class);
    // A view that is both a field and a click target is found once and cast to TextView for the
    // field, and that same instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_typeSy, "field 'tv_typeSy' and method 'onViewClicked'");
    target.tv_typeSy = Utils.castView(view, R.id.tv_typeSy, "field 'tv_typeSy'", TextView.class);
    typeSyView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeSy = Utils.findRequiredView(source, R.id.vw_typeSy, "field 'vw_typeSy'");
    view = Utils.findRequiredView(source, R.id.tv_typeGy, "field 'tv_typeGy' and method 'onViewClicked'");
    target.tv_typeGy = Utils.castView(view, R.id.tv_typeGy, "field 'tv_typeGy'", TextView.class);
    typeGyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeGy = Utils.findRequiredView(source, R.id.vw_typeGy, "field 'vw_typeGy'");
    view = Utils.findRequiredView(source, R.id.tv_typeDt, "field 'tv_typeDt' and method 'onViewClicked'");
    target.tv_typeDt = Utils.castView(view, R.id.tv_typeDt, "field 'tv_typeDt'", TextView.class);
    typeDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeDt = Utils.findRequiredView(source, R.id.vw_typeDt, "field 'vw_typeDt'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.level_ll = Utils.findRequiredViewAsType(source, R.id.level_ll, "field 'level_ll'", LinearLayout.class);
    target.personal = Utils.findRequiredViewAsType(source, R.id.personal, "field 'personal'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.ensure = Utils.findRequiredViewAsType(source, R.id.ensure, "field 'ensure'", ImageView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", ImageView.class);
    // Search, sort, settings and home have no field in the activity; only their click is bound.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopSort, "method 'onViewClicked'");
    llShopSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopSet, "method 'onViewClicked'");
    llShopSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopHome, "method 'onViewClicked'");
    llShopHomeView = view;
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
    ShopManageUI target = this.target;
    // A second unbind is rejected with an exception, because the first one already set the target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the binding ends.
    target.mSwipeRefresh = null;
    target.title_bg = null;
    target.tv_shopName = null;
    target.tv_fansNum = null;
    target.tv_fkNum = null;
    target.tv_lxrNum = null;
    target.tv_shopAddress = null;
    target.tv_shopScope = null;
    target.tv_typeSy = null;
    target.vw_typeSy = null;
    target.tv_typeGy = null;
    target.vw_typeGy = null;
    target.tv_typeDt = null;
    target.vw_typeDt = null;
    target.mViewPager = null;
    target.level_ll = null;
    target.personal = null;
    target.level = null;
    target.ensure = null;
    target.company = null;

    // Listeners are removed before the stored views are released, so a later click cannot reach
    // the cleared activity.
    typeSyView.setOnClickListener(null);
    typeSyView = null;
    typeGyView.setOnClickListener(null);
    typeGyView = null;
    typeDtView.setOnClickListener(null);
    typeDtView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    llShopSortView.setOnClickListener(null);
    llShopSortView = null;
    llShopSetView.setOnClickListener(null);
    llShopSetView = null;
    llShopHomeView.setOnClickListener(null);
    llShopHomeView = null;
  }
}
