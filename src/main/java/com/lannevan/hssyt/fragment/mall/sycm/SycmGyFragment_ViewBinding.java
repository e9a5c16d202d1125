/*
 * Binds a SycmGyFragment's view fields to views found by resource id under a source view, and
 * sends clicks on three text views to the fragment's onViewClicked. The constructor does every
 * lookup at once, and fails fast if an id is missing or the view has the wrong type. unbind
 * reverses this exactly once. It nulls each bound field and detaches the three click listeners, so
 * the fragment no longer holds views from a layout that has been torn down.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.hssyt.R;

public class SycmGyFragment_ViewBinding implements Unbinder {
  private SycmGyFragment target;

  /**
   * Kept only so unbind can remove this view's click listener, because the fragment's own
   * tv_stateOne field is nulled before the listeners are removed.
   */
  private View stateOneView;

  private View stateTwoView;

  private View stateThreeView;

  /**
   * The description strings name the field, and the method where one applies, so a failed lookup
   * reports which binding broke.
   */
  @UiThread
  public SycmGyFragment_ViewBinding(final SycmGyFragment target, View source) {
    this.target = target;

    // Reused for each of the three clickable views, which are looked up untyped first so the same
    // View can both be cast into a field and receive a listener.
    View view;
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.rb_typeOne = Utils.findRequiredViewAsType(source, R.id.rb_typeOne, "field 'rb_typeOne'", RadioButton.class);
    target.rb_typeTwo = Utils.findRequiredViewAsType(source, R.id.rb_typeTwo, "field 'rb_typeTwo'", RadioButton.class);
    target.rb_typeThree = Utils.findRequiredViewAsType(source, R.id.rb_typeThree, "field 'rb_typeThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_stateOne, "field 'tv_stateOne' and method 'onViewClicked'");
    target.tv_stateOne = Utils.castView(view, R.id.tv_stateOne, "field 'tv_stateOne'", TextView.class);
    stateOneView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after an earlier one,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three state views share onViewClicked, so the fragment must tell them apart by the
        // clicked view or its id.
        target.onViewClicked(clickedView);
      }
    });
    target.ll_typeBg = Utils.findRequiredViewAsType(source, R.id.ll_typeBg, "field 'll_typeBg'", LinearLayout.class);
    target.mrv_sycmGyBg = Utils.findRequiredViewAsType(source, R.id.mrv_sycmGyBg, "field 'mrv_sycmGyBg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_stateTwo, "field 'tv_stateTwo' and method 'onViewClicked'");
    target.tv_stateTwo = Utils.castView(view, R.id.tv_stateTwo, "field 'tv_stateTwo'", TextView.class);
    stateTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_typeLl = Utils.findRequiredViewAsType(source, R.id.ll_typeLl, "field 'll_typeLl'", LinearLayout.class);
    target.mrv_sycmGyLl = Utils.findRequiredViewAsType(source, R.id.mrv_sycmGyLl, "field 'mrv_sycmGyLl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_stateThree, "field 'tv_stateThree' and method 'onViewClicked'");
    target.tv_stateThree = Utils.castView(view, R.id.tv_stateThree, "field 'tv_stateThree'", TextView.class);
    stateThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_typeJy = Utils.findRequiredViewAsType(source, R.id.ll_typeJy, "field 'll_typeJy'", LinearLayout.class);
    target.mrv_sycmGyJy = Utils.findRequiredViewAsType(source, R.id.mrv_sycmGyJy, "field 'mrv_sycmGyJy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SycmGyFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_type = null;
    target.rb_typeOne = null;
    target.rb_typeTwo = null;
    target.rb_typeThree = null;
    target.tv_stateOne = null;
    target.ll_typeBg = null;
    target.mrv_sycmGyBg = null;
    target.tv_stateTwo = null;
    target.ll_typeLl = null;
    target.mrv_sycmGyLl = null;
    target.tv_stateThree = null;
    target.ll_typeJy = null;
    target.mrv_sycmGyJy = null;

    // Listeners are removed through the stored views because the fragment's fields were nulled
    // above; the anonymous listeners capture target, so leaving them attached would keep the
    // fragment reachable.
    stateOneView.setOnClickListener(null);
    stateOneView = null;
    stateTwoView.setOnClickListener(null);
    stateTwoView = null;
    stateThreeView.setOnClickListener(null);
    stateThreeView = null;
  }
}
