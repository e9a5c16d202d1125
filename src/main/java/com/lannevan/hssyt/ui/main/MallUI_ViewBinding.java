/*
 * Connects a MallUI screen to its layout: it looks up views by resource id, stores some of them in
 * the screen's fields, and attaches click handlers that all forward to the screen's single
 * onViewClicked method. Binding happens in the constructor and is undone by unbind, which clears
 * the screen's fields and detaches every listener. The binding object keeps its own references to
 * each clickable view so that unbind can reach the views that were never stored on the screen. A
 * binding instance can be unbound only once; a second call fails fast.
 */
package com.lannevan.hssyt.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

/**
 * Implements the Unbinder contract, so whoever creates this binding owns it and must call unbind
 * when the screen's views are no longer in use.
 */
public class MallUI_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks a binding that
   * has already been released.
   */
  private MallUI target;

  /**
   * The click-target fields are kept here rather than on the screen so unbind can remove
   * listeners; ll_level and tv_authen are also stored on the screen, but this copy is the one
   * unbind detaches.
   */
  private View llLevelView;

  private View tvAuthenView;

  /**
   * From here on, most of these views are only reachable through this binding, because the screen
   * receives their clicks but holds no field for them.
   */
  private View llMallMhddView;

  private View llMallWdgyView;

  private View llMallWdfkView;

  private View llMallYxkhView;

  private View llMallDpglView;

  private View llMallSycmView;

  private View llMallGzzxView;

  private View llMallCgdtView;

  private View llMallYhjglView;

  private View llMallWgfView;

  private View llMallZchmszView;

  private View btnMallZzscView;

  private View llMallZhzxView;

  private View llMallWyrzView;

  private View llMallSddssView;

  private View llMallSddpjView;

  private View llMallWdzzView;

  private View llMallBzjView;

  private View llMallYxbmView;

  private View llMallSyzwView;

  private View llMallGydtzwView;

  private View llMallQzzwView;

  private View llMallPmtqView;

  private View llMallQzrmView;

  private View llMallDbcpzwView;

  private View llMallDbxqzwView;

  private View btnMallJyeView;

  private View btnMallKhzxView;

  private View btnMallKhllView;

  /**
   * Binds against the window's decor view, so the screen's content layout must already be set;
   * otherwise the required lookups below throw before any field is filled.
   */
  @UiThread
  public MallUI_ViewBinding(MallUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallUI_ViewBinding(final MallUI target, View source) {
    // Stored first so unbind can later clear the same instance; the listeners below capture the
    // final parameter directly rather than reading this field.
    this.target = target;

    // Reused scratch variable: each clickable view is fetched once, optionally cast into a screen
    // field, remembered in a binding field, and then given its listener.
    View view;
    // The combined lookup finds the view and checks its type in one step; plain display fields
    // like this get no listener.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_mall_jye = Utils.findRequiredViewAsType(source, R.id.tv_mall_jye, "field 'tv_mall_jye'", TextView.class);
    target.tv_mall_khzx = Utils.findRequiredViewAsType(source, R.id.tv_mall_khzx, "field 'tv_mall_khzx'", TextView.class);
    target.tv_mall_khll = Utils.findRequiredViewAsType(source, R.id.tv_mall_khll, "field 'tv_mall_khll'", TextView.class);
    // The description mentions both a field and a method because this view is stored on the screen
    // and also receives clicks; that text appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level' and method 'onViewClicked'");
    // Casting is done separately from the lookup so the untyped view can still be kept for unbind
    // and for attaching the listener.
    target.ll_level = Utils.castView(view, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    llLevelView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, until it re-enables clicks on the main thread, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so the screen must tell sources apart by
        // the view's id inside onViewClicked.
        target.onViewClicked(v);
      }
    });
    // These image views are stored on the screen for display only; they have no click binding and
    // unbind only clears the screen fields.
    target.iv_levelQy = Utils.findRequiredViewAsType(source, R.id.iv_levelQy, "field 'iv_levelQy'", ImageView.class);
    target.iv_levelBzj = Utils.findRequiredViewAsType(source, R.id.iv_levelBzj, "field 'iv_levelBzj'", ImageView.class);
    target.iv_levelSmrz = Utils.findRequiredViewAsType(source, R.id.iv_levelSmrz, "field 'iv_levelSmrz'", ImageView.class);
    target.iv_levelHg = Utils.findRequiredViewAsType(source, R.id.iv_levelHg, "field 'iv_levelHg'", ImageView.class);
    // Second view that is both a screen field and a click source, handled the same way as
    // ll_level.
    view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tv_authen' and method 'onViewClicked'");
    target.tv_authen = Utils.castView(view, R.id.tv_authen, "field 'tv_authen'", TextView.class);
    tvAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zrjye = Utils.findRequiredViewAsType(source, R.id.tv_zrjye, "field 'tv_zrjye'", TextView.class);
    target.tv_zrkhzx = Utils.findRequiredViewAsType(source, R.id.tv_zrkhzx, "field 'tv_zrkhzx'", TextView.class);
    target.tv_zrkhll = Utils.findRequiredViewAsType(source, R.id.tv_zrkhll, "field 'tv_zrkhll'", TextView.class);
    // From here on, views are looked up only to attach a click handler; nothing is cast or
    // assigned to the screen, so the binding field on the next line is the only reference this
    // code keeps.
    view = Utils.findRequiredView(source, R.id.ll_mall_mhdd, "method 'onViewClicked'");
    llMallMhddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_wdgy, "method 'onViewClicked'");
    llMallWdgyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_wdfk, "method 'onViewClicked'");
    llMallWdfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_yxkh, "method 'onViewClicked'");
    llMallYxkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_dpgl, "method 'onViewClicked'");
    llMallDpglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_sycm, "method 'onViewClicked'");
    llMallSycmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_gzzx, "method 'onViewClicked'");
    llMallGzzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_cgdt, "method 'onViewClicked'");
    llMallCgdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_yhjgl, "method 'onViewClicked'");
    llMallYhjglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_wgf, "method 'onViewClicked'");
    llMallWgfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_zchmsz, "method 'onViewClicked'");
    llMallZchmszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Ids with a btn prefix are wired the same way as the layout rows; since no cast is made, any
    // View subclass with this id satisfies the lookup.
    view = Utils.findRequiredView(source, R.id.btn_mall_zzsc, "method 'onViewClicked'");
    btnMallZzscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_zhzx, "method 'onViewClicked'");
    llMallZhzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_wyrz, "method 'onViewClicked'");
    llMallWyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_sddss, "method 'onViewClicked'");
    llMallSddssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_sddpj, "method 'onViewClicked'");
    llMallSddpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_wdzz, "method 'onViewClicked'");
    llMallWdzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_bzj, "method 'onViewClicked'");
    llMallBzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_yxbm, "method 'onViewClicked'");
    llMallYxbmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_syzw, "method 'onViewClicked'");
    llMallSyzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_gydtzw, "method 'onViewClicked'");
    llMallGydtzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_qzzw, "method 'onViewClicked'");
    llMallQzzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_pmtq, "method 'onViewClicked'");
    llMallPmtqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_qzrm, "method 'onViewClicked'");
    llMallQzrmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_dbcpzw, "method 'onViewClicked'");
    llMallDbcpzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mall_dbxqzw, "method 'onViewClicked'");
    llMallDbxqzwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three click sources share the jye, khzx and khll suffixes with TextView fields
    // bound earlier, but the two are separate views with separate ids.
    view = Utils.findRequiredView(source, R.id.btn_mall_jye, "method 'onViewClicked'");
    btnMallJyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mall_khzx, "method 'onViewClicked'");
    btnMallKhzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; if any earlier required lookup threw, construction stops there and none of the
    // listeners after it are attached.
    view = Utils.findRequiredView(source, R.id.btn_mall_khll, "method 'onViewClicked'");
    btnMallKhllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call through, otherwise the screen fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be nulled immediately while the old value is still
    // used to clear the screen's fields.
    MallUI target = this.target;
    // Guards against double release: after the first call the field is null, so a second unbind
    // throws instead of hitting null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's view fields stops the screen from keeping this layout reachable after
    // unbinding; later code that reads these fields will see null.
    target.ll_top = null;
    target.ll_login = null;
    target.ll_user = null;
    target.tv_shopName = null;
    target.tv_mall_jye = null;
    target.tv_mall_khzx = null;
    target.tv_mall_khll = null;
    target.ll_level = null;
    target.iv_levelQy = null;
    target.iv_levelBzj = null;
    target.iv_levelSmrz = null;
    target.iv_levelHg = null;
    target.tv_authen = null;
    target.tv_zrjye = null;
    target.tv_zrkhzx = null;
    target.tv_zrkhll = null;

    // Each listener holds the screen instance, so removing it lets the screen be collected even if
    // a view outlives it; the binding's own reference is then dropped as well.
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    tvAuthenView.setOnClickListener(null);
    tvAuthenView = null;
    llMallMhddView.setOnClickListener(null);
    llMallMhddView = null;
    llMallWdgyView.setOnClickListener(null);
    llMallWdgyView = null;
    llMallWdfkView.setOnClickListener(null);
    llMallWdfkView = null;
    llMallYxkhView.setOnClickListener(null);
    llMallYxkhView = null;
    llMallDpglView.setOnClickListener(null);
    llMallDpglView = null;
    llMallSycmView.setOnClickListener(null);
    llMallSycmView = null;
    llMallGzzxView.setOnClickListener(null);
    llMallGzzxView = null;
    llMallCgdtView.setOnClickListener(null);
    llMallCgdtView = null;
    llMallYhjglView.setOnClickListener(null);
    llMallYhjglView = null;
    llMallWgfView.setOnClickListener(null);
    llMallWgfView = null;
    llMallZchmszView.setOnClickListener(null);
    llMallZchmszView = null;
    btnMallZzscView.setOnClickListener(null);
    btnMallZzscView = null;
    llMallZhzxView.setOnClickListener(null);
    llMallZhzxView = null;
    llMallWyrzView.setOnClickListener(null);
    llMallWyrzView = null;
    llMallSddssView.setOnClickListener(null);
    llMallSddssView = null;
    llMallSddpjView.setOnClickListener(null);
    llMallSddpjView = null;
    llMallWdzzView.setOnClickListener(null);
    llMallWdzzView = null;
    llMallBzjView.setOnClickListener(null);
    llMallBzjView = null;
    llMallYxbmView.setOnClickListener(null);
    llMallYxbmView = null;
    llMallSyzwView.setOnClickListener(null);
    llMallSyzwView = null;
    llMallGydtzwView.setOnClickListener(null);
    llMallGydtzwView = null;
    llMallQzzwView.setOnClickListener(null);
    llMallQzzwView = null;
    llMallPmtqView.setOnClickListener(null);
    llMallPmtqView = null;
    llMallQzrmView.setOnClickListener(null);
    llMallQzrmView = null;
    llMallDbcpzwView.setOnClickListener(null);
    llMallDbcpzwView = null;
    llMallDbxqzwView.setOnClickListener(null);
    llMallDbxqzwView = null;
    btnMallJyeView.setOnClickListener(null);
    btnMallJyeView = null;
    btnMallKhzxView.setOnClickListener(null);
    btnMallKhzxView = null;
    // Final listener removal; after this point the binding holds no views and no screen, and only
    // the already-released state remains.
    btnMallKhllView.setOnClickListener(null);
    btnMallKhllView = null;
  }
}
