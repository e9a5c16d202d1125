/*
 * Binds the views of an order detail layout into fields of MddOrderDetailUI and routes clicks on
 * nine views to that activity's single onViewClicked method, then undoes the binding. The
 * constructor finds each view by resource id under a root view, casts it to the field's type, and
 * attaches a DebouncingOnClickListener to each clickable one. It also keeps each clickable view in
 * a private field of its own, so unbind can later detach the listener. unbind is valid once per
 * instance, after construction; it clears the activity's fields and these held views.
 */
package com.lannevan.hssyt.ui.mall.order;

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
import com.lannevan.hssyt.utils.RecyclerViewUtil;

/**
 * The target field also serves as the bound flag: it is non-null from construction until the first
 * unbind call.
 */
public class MddOrderDetailUI_ViewBinding implements Unbinder {
    private MddOrderDetailUI target;
    /**
     * These fields hold the nine clickable views so unbind can remove their listeners. For
     * btn_contact and btn_bhfz they are the only references, since the target has no field for
     * either.
     */
    private View view7f090158;
    private View view7f09015b;
    private View view7f0900f5;
    private View view7f090156;
    private View view7f0900fc;
    private View view7f090110;
    private View view7f090176;
    private View view7f090103;
    private View view7f0900f1;

    @UiThread
    public MddOrderDetailUI_ViewBinding(MddOrderDetailUI target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched. The layout must already be set on the window, or the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MddOrderDetailUI_ViewBinding(final MddOrderDetailUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the quoted description
        // goes into that error message. title_bg stays a plain View with no cast.
        target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
        target.iv_orderState = Utils.findRequiredViewAsType(source, R.id.iv_orderState, "field 'iv_orderState'", ImageView.class);
        target.tv_orderState = Utils.findRequiredViewAsType(source, R.id.tv_orderState, "field 'tv_orderState'", TextView.class);
        target.tv_orderHint = Utils.findRequiredViewAsType(source, R.id.tv_orderHint, "field 'tv_orderHint'", TextView.class);
        target.tv_addressUser = Utils.findRequiredViewAsType(source, R.id.tv_addressUser, "field 'tv_addressUser'", TextView.class);
        target.tv_addressPhone = Utils.findRequiredViewAsType(source, R.id.tv_addressPhone, "field 'tv_addressPhone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
        // The cast fails if the layout element with this id is not a RecyclerViewUtil.
        target.mrv_orderGood = Utils.findRequiredViewAsType(source, R.id.mrv_orderGood, "field 'mrv_orderGood'", RecyclerViewUtil.class);
        target.tv_yfje = Utils.findRequiredViewAsType(source, R.id.tv_yfje, "field 'tv_yfje'", TextView.class);
        target.tv_hpje = Utils.findRequiredViewAsType(source, R.id.tv_hpje, "field 'tv_hpje'", TextView.class);
        target.tv_dpyhj = Utils.findRequiredViewAsType(source, R.id.tv_dpyhj, "field 'tv_dpyhj'", TextView.class);
        target.tv_ptyhj = Utils.findRequiredViewAsType(source, R.id.tv_ptyhj, "field 'tv_ptyhj'", TextView.class);
        target.tv_yhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tv_yhje'", TextView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_qtfy = Utils.findRequiredViewAsType(source, R.id.tv_qtfy, "field 'tv_qtfy'", TextView.class);
        target.tv_sumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice, "field 'tv_sumPrice'", TextView.class);
        target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
        target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        // Each clickable view follows the same four steps: look it up once, cast it for the target
        // field, keep the uncast view for unbind, and attach the listener. Its description names
        // both the field and the method, so a missing id is reported for both.
        view = Utils.findRequiredView(source, R.id.btn_qxdd, "field 'btn_qxdd' and method 'onViewClicked'");
        target.btn_qxdd = Utils.castView(view, R.id.btn_qxdd, "field 'btn_qxdd'", TextView.class);
        view7f090158 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been released on the main thread. A quick double tap on any of these buttons therefore
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view, so onViewClicked has to tell the nine
                // views apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qzf, "field 'btn_qzf' and method 'onViewClicked'");
        target.btn_qzf = Utils.castView(view, R.id.btn_qzf, "field 'btn_qzf'", TextView.class);
        view7f09015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cfh, "field 'btn_cfh' and method 'onViewClicked'");
        target.btn_cfh = Utils.castView(view, R.id.btn_cfh, "field 'btn_cfh'", TextView.class);
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qrqs, "field 'btn_qrqs' and method 'onViewClicked'");
        target.btn_qrqs = Utils.castView(view, R.id.btn_qrqs, "field 'btn_qrqs'", TextView.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ckwl, "field 'btn_ckwl' and method 'onViewClicked'");
        target.btn_ckwl = Utils.castView(view, R.id.btn_ckwl, "field 'btn_ckwl'", TextView.class);
        view7f0900fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dpj, "field 'btn_dpj' and method 'onViewClicked'");
        target.btn_dpj = Utils.castView(view, R.id.btn_dpj, "field 'btn_dpj'", TextView.class);
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sqsh, "field 'btn_sqsh' and method 'onViewClicked'");
        target.btn_sqsh = Utils.castView(view, R.id.btn_sqsh, "field 'btn_sqsh'", TextView.class);
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_contact is only wired for clicks. It has no target field, so its description names
        // only the method.
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bhfz, "method 'onViewClicked'");
        view7f0900f1 = view;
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
        MddOrderDetailUI target = this.target;
        // A second unbind call, or one after the target was cleared, fails here instead of calling
        // setOnClickListener on views whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest means this binding no longer holds the activity
        // once unbind returns.
        this.target = null;

        // Only the activity's fields are cleared here. The views themselves keep their listeners
        // until the block below removes them.
        target.title_bg = null;
        target.iv_orderState = null;
        target.tv_orderState = null;
        target.tv_orderHint = null;
        target.tv_addressUser = null;
        target.tv_addressPhone = null;
        target.tv_address = null;
        target.tv_shopName = null;
        target.mrv_orderGood = null;
        target.tv_yfje = null;
        target.tv_hpje = null;
        target.tv_dpyhj = null;
        target.tv_ptyhj = null;
        target.tv_yhje = null;
        target.tv_freight = null;
        target.tv_qtfy = null;
        target.tv_sumPrice = null;
        target.tv_ddbh = null;
        target.tv_cjsj = null;
        target.tv_endTime = null;
        target.ll_operate = null;
        target.btn_qxdd = null;
        target.btn_qzf = null;
        target.btn_cfh = null;
        target.btn_qrqs = null;
        target.btn_ckwl = null;
        target.btn_dpj = null;
        target.btn_sqsh = null;

        // Each anonymous listener captures target. Removing it means a view that outlives the
        // activity can neither call onViewClicked nor keep the activity reachable.
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f0900fc.setOnClickListener(null);
        view7f0900fc = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
        // The last two views, btn_contact and btn_bhfz, have no target field, so releasing the
        // held reference here is all the cleanup they need.
        view7f090103.setOnClickListener(null);
        view7f090103 = null;
        view7f0900f1.setOnClickListener(null);
        view7f0900f1 = null;
    }
}
