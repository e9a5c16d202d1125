/*
 * Connects a MyLevelAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * fifteen LinearLayout badges and two TextViews by resource id under the given root, and stores
 * each one in the holder field of the same name. unbind clears those same fields again. The
 * holder's prepareData dereferences every one of these fields, so this constructor has to run on a
 * holder before that holder shows data.
 */
package com.lannevan.hssyt.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class MyLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads its null value to detect a
     * repeated call.
     */
    private MyLevelAdapter.ViewHolder target;

    /**
     * Must run on the UI thread because it reads the view hierarchy under source, which has to be
     * the row's root so that every id below is found inside it.
     */
    @UiThread
    public MyLevelAdapter$ViewHolder_ViewBinding(MyLevelAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent under source or the
        // view found is not a LinearLayout. The quoted text names the field in that error. Ids
        // mylevel_1 to mylevel_15 map one to one onto the fields of the same name.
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
        // Both text fields are looked up as TextView, so a layout that turns either into another
        // view type fails here at bind time rather than later in prepareData.
        target.tv_levelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tv_levelName'", TextView.class);
        target.tv_levelDesc = Utils.findRequiredViewAsType(source, R.id.tv_levelDesc, "field 'tv_levelDesc'", TextView.class);
    }

    /**
     * A subclass that overrides unbind must call this version so that these view references are
     * still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before touching any views, so a second
        // call sees null and throws instead of clearing twice.
        MyLevelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field on the holder is null, and any use of them
        // before a new bind throws a NullPointerException.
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
        target.tv_levelDesc = null;
    }
}
