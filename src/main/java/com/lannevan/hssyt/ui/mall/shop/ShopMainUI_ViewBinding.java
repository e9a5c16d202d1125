/*
 * Connects ShopMainUI's annotated fields and its click handler to the views of a layout. The
 * constructor finds each required view by id and assigns it to the matching field. For the seven
 * clickable ids it also keeps the view and attaches a listener that forwards clicks to
 * onViewClicked. unbind undoes all of this: it nulls every field, detaches and drops each kept
 * view, and works only once.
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

public class ShopMainUI_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind call is detected.
   */
  private ShopMainUI target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View viewTypeSy;
  private View viewTypeGy;
  private View viewTypeDt;
  private View viewBtnSearch;
  private View viewLlShopSort;
  private View viewBtnShopDdh;
  private View viewBtnShopLsy;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * are found.
   */
  @UiThread
  public ShopMainUI_ViewBinding(ShopMainUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainUI_ViewBinding(final ShopMainUI target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into its field where one exists, then
    // given a listener.
    View view;
    // A required lookup throws, naming the field in its message, when the id is missing or the
    // view has another type. The layout and these fields must therefore stay in step.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_fansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansNum, "field 'tv_fansNum'", TextView.class);
    target.tv_fkNum = Utils.findRequiredViewAsType(source, R.id.tv_fkNum, "field 'tv_fkNum'", TextView.class);
    target.tv_lxrNum = Utils.findRequiredViewAsType(source, R.id.tv_lxrNum, "field 'tv_lxrNum'", TextView.class);
    target.tv_shopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tv_shopAddress'", TextView.class);
    target.tv_shopScope = Utils.findRequiredViewAsType(source, R.id.tv_shopScope, "field 'tv_shopScope'", TextView.class);
    // The message names both the field and the method, so a failed lookup points at whichever one
    // needs the view.
    view = Utils.findRequiredView(source, R.id.tv_typeSy, "field 'tv_typeSy' and method 'onViewClicked'");
    target.tv_typeSy = Utils.castView(view, R.id.tv_typeSy, "field 'tv_typeSy'", TextView.class);
    viewTypeSy = view;
    // The debouncing listener ignores a click that comes before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeSy = Utils.findRequiredView(source, R.id.vw_typeSy, "field 'vw_typeSy'");
    view = Utils.findRequiredView(source, R.id.tv_typeGy, "field 'tv_typeGy' and method 'onViewClicked'");
    target.tv_typeGy = Utils.castView(view, R.id.tv_typeGy, "field 'tv_typeGy'", TextView.class);
    viewTypeGy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw_typeGy = Utils.findRequiredView(source, R.id.vw_typeGy, "field 'vw_typeGy'");
    view = Utils.findRequiredView(source, R.id.tv_typeDt, "field 'tv_typeDt' and method 'onViewClicked'");
    target.tv_typeDt = Utils.castView(view, R.id.tv_typeDt, "field 'tv_typeDt'", TextView.class);
    viewTypeDt = view;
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
    // These four ids have no field, so only the view is kept, for the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopSort, "method 'onViewClicked'");
    viewLlShopSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopDdh, "method 'onViewClicked'");
    viewBtnShopDdh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopLsy, "method 'onViewClicked'");
    viewBtnShopLsy = view;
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
    ShopMainUI target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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

    // Removing each listener breaks the path from the view back to the target through the
    // anonymous class. The kept view is then dropped too.
    viewTypeSy.setOnClickListener(null);
    viewTypeSy = null;
    viewTypeGy.setOnClickListener(null);
    viewTypeGy = null;
    viewTypeDt.setOnClickListener(null);
    viewTypeDt = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLlShopSort.setOnClickListener(null);
    viewLlShopSort = null;
    viewBtnShopDdh.setOnClickListener(null);
    viewBtnShopDdh = null;
    viewBtnShopLsy.setOnClickListener(null);
    viewBtnShopLsy = null;
  }
}
