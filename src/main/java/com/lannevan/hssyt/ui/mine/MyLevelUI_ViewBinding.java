/*
 * Butter Knife binding for the level screen. The constructor finds each of the activity's twenty
 * bound views by id and assigns it to the matching field, and unbind sets every one of those
 * fields back to null. The binder holds its activity only between construction and unbind, and
 * unbind works once: a second call finds the target cleared and throws.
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
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyLevelUI_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private MyLevelUI target;

  @UiThread
  public MyLevelUI_ViewBinding(MyLevelUI target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLevelUI_ViewBinding(MyLevelUI target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type; the
    // description string names the field in that error.
    target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userLabel = Utils.findRequiredViewAsType(source, R.id.tv_userLabel, "field 'tv_userLabel'", TextView.class);
    // All fifteen level panels are required. flageLevelData relies on this, since it sets the
    // visibility of each one without null checks.
    target.mylevel_1 = Utils.findRequiredViewAsType(source, R.id.mylevel_1, "field 'mylevel_1'", LinearLayout.class);
    target.mylevel_2 = Utils.findRequiredViewAsType(source, R.id.mylevel_2, "field 'mylevel_2'", LinearLayout.class);
    target.mylevel_3 = Utils.findRequiredViewAsType(source, R.id.mylevel_3, "field 'mylevel_3'", LinearLayout.class);
    target.mylevel_4 = Utils.findRequiredViewAsType(source, R.id.mylevel_4, "field 'mylevel_4'", LinearLayout.class);
    target.mylevel_5 = Utils.findRequiredViewAsType(source, R.id.mylevel_5, "field 'mylevel_5'", LinearLayout.class);
    target.mylevel_6 = Utils.findRequiredViewAsType(source, R.id.mylevel_6, "field 'mylevel_6'", LinearLayout.class);
    target.mylevel_7 = Utils.findRequiredViewAsType(source, R.id.mylevel_7, "field 'mylevel_7'", LinearLayout.class);
    target.mylevel_8 = Utils.findRequiredViewAsType(source, R.id.mylevel_8, "field 'mylevel_8'", LinearLayout.class);
    target.mylevel_9 = Utils.findRequiredViewAsType(source, R.id.mylevel_9, "field 'mylevel_9'", LinearLayout.class);
    target.mylevel_10 = Utils.findRequiredViewAsType(source, R.id.mylevel_10, "field 'mylevel_10'", LinearLayout.class);
    target.mylevel_11 = Utils.findRequiredViewAsType(source, R.id.mylevel_11, "field 'mylevel_11'", LinearLayout.class);
    target.mylevel_12 = Utils.findRequiredViewAsType(source, R.id.mylevel_12, "field 'mylevel_12'", LinearLayout.class);
    target.mylevel_13 = Utils.findRequiredViewAsType(source, R.id.mylevel_13, "field 'mylevel_13'", LinearLayout.class);
    target.mylevel_14 = Utils.findRequiredViewAsType(source, R.id.mylevel_14, "field 'mylevel_14'", LinearLayout.class);
    target.mylevel_15 = Utils.findRequiredViewAsType(source, R.id.mylevel_15, "field 'mylevel_15'", LinearLayout.class);
    target.tv_levelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tv_levelName'", TextView.class);
    // The RecyclerView bound here later gets its layout manager and adapter in
    // MyLevelUI.initAdapter.
    target.mrv_level = Utils.findRequiredViewAsType(source, R.id.mrv_level, "field 'mrv_level'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the views are still reached
    // through the copy.
    MyLevelUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout views once the bindings
    // are cleared.
    target.iv_userIco = null;
    target.tv_userName = null;
    target.tv_userLabel = null;
    target.mylevel_1 = null;
    target.mylevel_2 = null;
    target.mylevel_3 = null;
    target.mylevel_4 = null;
    target.mylevel_5 = null;
    target.mylevel_6 = null;
    target.mylevel_7 = null;
    target.mylevel_8 = null;
    target.mylevel_9 = null;
    target.mylevel_10 = null;
    target.mylevel_11 = null;
    target.mylevel_12 = null;
    target.mylevel_13 = null;
    target.mylevel_14 = null;
    target.mylevel_15 = null;
    target.tv_levelName = null;
    target.mrv_level = null;
  }
}
