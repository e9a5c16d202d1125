/*
 * Connects a MineUI screen to the views in its layout. The constructor looks up every required
 * view by id and stores eleven of them in MineUI's own fields. It gives twenty-nine views a
 * debouncing click listener, and every listener forwards to target.onViewClicked. Each clickable
 * view is also kept in a field of this object, because unbind needs it later to detach the
 * listener. The constructor must run on the UI thread after the layout is in place. unbind may be
 * called only once: it clears MineUI's fields, removes every listener and drops the view
 * references.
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

public class MineUI_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private MineUI target;

    /**
     * One field per view that got a click listener, in the order they are bound. None of these
     * fields is read except in unbind, where each is used to detach its listener and then cleared.
     * For ll_userInfo and the views bound after it, MineUI has no field, so these are the only
     * references to them held here.
     */
    private View levelLlView;
    private View llUserInfoView;
    private View btnWdzyView;
    private View btnWyrzView;
    private View btnOrderAllView;
    private View llMineDzfView;
    private View llMineDfhView;
    private View llMineDshView;
    private View llMineTkshView;
    private View llMineYhjView;
    private View llMineZhzxView;
    private View llMineWdcgView;
    private View llMineWdhqView;
    private View llMineWddtView;
    private View llMineWdmpView;
    private View llMinePjglView;
    private View llMineWdplView;
    private View llMineWddzView;
    private View llMineWdscView;
    private View llMineGzsmView;
    private View llMineYqhyView;
    private View llMineSsView;
    private View llMineZxkfView;
    private View llMineYjfkView;
    private View llMineWgfView;
    private View llMineSzView;
    private View myFansView;
    private View myFollowView;
    private View myLikeView;

    /**
     * Binds against the activity's decor view, so the content layout must already be set;
     * otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public MineUI_ViewBinding(MineUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineUI_ViewBinding(final MineUI target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view to the given
        // class. The quoted text is used only in the error message when the view is missing or has
        // another class.
        target.iv_userIco = Utils.findRequiredViewAsType(source, R.id.iv_userIco, "field 'iv_userIco'", ImageView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
        target.tv_userSign = Utils.findRequiredViewAsType(source, R.id.tv_userSign, "field 'tv_userSign'", TextView.class);
        target.tv_dzCount = Utils.findRequiredViewAsType(source, R.id.tv_dzCount, "field 'tv_dzCount'", TextView.class);
        target.tv_gzCount = Utils.findRequiredViewAsType(source, R.id.tv_gzCount, "field 'tv_gzCount'", TextView.class);
        target.tv_fsCount = Utils.findRequiredViewAsType(source, R.id.tv_fsCount, "field 'tv_fsCount'", TextView.class);
        // Scratch reference reused for each clickable view: it is first stored in its own field,
        // then gets the listener.
        View view;
        // level_ll is both a field on MineUI and a click source. It is looked up untyped first,
        // then cast for the field, and the same instance is kept for unbind.
        view = Utils.findRequiredView(source, R.id.level_ll, "field 'level_ll' and method 'onViewClicked'");
        target.level_ll = Utils.castView(view, R.id.level_ll, "field 'level_ll'", LinearLayout.class);
        levelLlView = view;
        // The debounce flag in DebouncingOnClickListener is shared by every instance. After one
        // click, further clicks on any of these views are ignored until the main thread has run
        // its re-enable step, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this constructor forwards to the same method with the clicked
                // view, so MineUI has to tell the twenty-nine sources apart itself, for example by
                // view id.
                target.onViewClicked(clicked);
            }
        });
        target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
        target.iv_bzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'iv_bzj'", ImageView.class);
        target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
        // From here on, views are only click sources. MineUI has no field for them, and the view
        // reference lives solely in this object.
        view = Utils.findRequiredView(source, R.id.ll_userInfo, "method 'onViewClicked'");
        llUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wdzy, "method 'onViewClicked'");
        btnWdzyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wyrz, "method 'onViewClicked'");
        btnWyrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_orderAll, "method 'onViewClicked'");
        btnOrderAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The blocks differ only in the id and the field that keeps the view. Binding order does
        // not change behavior, since each listener calls the same method.
        view = Utils.findRequiredView(source, R.id.ll_mine_dzf, "method 'onViewClicked'");
        llMineDzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_dfh, "method 'onViewClicked'");
        llMineDfhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_dsh, "method 'onViewClicked'");
        llMineDshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_tksh, "method 'onViewClicked'");
        llMineTkshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_yhj, "method 'onViewClicked'");
        llMineYhjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_zhzx, "method 'onViewClicked'");
        llMineZhzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wdcg, "method 'onViewClicked'");
        llMineWdcgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wdhq, "method 'onViewClicked'");
        llMineWdhqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wddt, "method 'onViewClicked'");
        llMineWddtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wdmp, "method 'onViewClicked'");
        llMineWdmpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_pjgl, "method 'onViewClicked'");
        llMinePjglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wdpl, "method 'onViewClicked'");
        llMineWdplView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wddz, "method 'onViewClicked'");
        llMineWddzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wdsc, "method 'onViewClicked'");
        llMineWdscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_gzsm, "method 'onViewClicked'");
        llMineGzsmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_yqhy, "method 'onViewClicked'");
        llMineYqhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_ss, "method 'onViewClicked'");
        llMineSsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_zxkf, "method 'onViewClicked'");
        llMineZxkfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_yjfk, "method 'onViewClicked'");
        llMineYjfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wgf, "method 'onViewClicked'");
        llMineWgfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_sz, "method 'onViewClicked'");
        llMineSzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three ids lack the ll_mine_ prefix but are bound exactly like the rows above. A
        // new click source needs a field here, a block like this one, and matching lines in
        // unbind.
        view = Utils.findRequiredView(source, R.id.myFans, "method 'onViewClicked'");
        myFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.myFollow, "method 'onViewClicked'");
        myFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.myLike, "method 'onViewClicked'");
        myLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineUI target = this.target;
        // A second call finds target already null and fails, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the object counts as unbound even if a later step throws.
        this.target = null;

        // Nulls each view field the constructor filled on MineUI, so the screen holds none of
        // these views once unbound. Code in MineUI that touches these fields afterwards gets null.
        target.iv_userIco = null;
        target.tv_userName = null;
        target.tv_locate = null;
        target.tv_userSign = null;
        target.tv_dzCount = null;
        target.tv_gzCount = null;
        target.tv_fsCount = null;
        target.level_ll = null;
        target.iv_gr = null;
        target.iv_bzj = null;
        target.iv_qy = null;

        // Each anonymous listener captured the target, so it is removed from its view before the
        // reference is dropped. Nulling the fields without removing the listeners would leave the
        // screen reachable from its views.
        levelLlView.setOnClickListener(null);
        levelLlView = null;
        llUserInfoView.setOnClickListener(null);
        llUserInfoView = null;
        btnWdzyView.setOnClickListener(null);
        btnWdzyView = null;
        btnWyrzView.setOnClickListener(null);
        btnWyrzView = null;
        btnOrderAllView.setOnClickListener(null);
        btnOrderAllView = null;
        llMineDzfView.setOnClickListener(null);
        llMineDzfView = null;
        llMineDfhView.setOnClickListener(null);
        llMineDfhView = null;
        llMineDshView.setOnClickListener(null);
        llMineDshView = null;
        llMineTkshView.setOnClickListener(null);
        llMineTkshView = null;
        llMineYhjView.setOnClickListener(null);
        llMineYhjView = null;
        llMineZhzxView.setOnClickListener(null);
        llMineZhzxView = null;
        llMineWdcgView.setOnClickListener(null);
        llMineWdcgView = null;
        llMineWdhqView.setOnClickListener(null);
        llMineWdhqView = null;
        llMineWddtView.setOnClickListener(null);
        llMineWddtView = null;
        llMineWdmpView.setOnClickListener(null);
        llMineWdmpView = null;
        llMinePjglView.setOnClickListener(null);
        llMinePjglView = null;
        llMineWdplView.setOnClickListener(null);
        llMineWdplView = null;
        llMineWddzView.setOnClickListener(null);
        llMineWddzView = null;
        llMineWdscView.setOnClickListener(null);
        llMineWdscView = null;
        llMineGzsmView.setOnClickListener(null);
        llMineGzsmView = null;
        llMineYqhyView.setOnClickListener(null);
        llMineYqhyView = null;
        llMineSsView.setOnClickListener(null);
        llMineSsView = null;
        llMineZxkfView.setOnClickListener(null);
        llMineZxkfView = null;
        llMineYjfkView.setOnClickListener(null);
        llMineYjfkView = null;
        llMineWgfView.setOnClickListener(null);
        llMineWgfView = null;
        llMineSzView.setOnClickListener(null);
        llMineSzView = null;
        myFansView.setOnClickListener(null);
        myFansView = null;
        myFollowView.setOnClickListener(null);
        myFollowView = null;
        myLikeView.setOnClickListener(null);
        myLikeView = null;
    }
}
