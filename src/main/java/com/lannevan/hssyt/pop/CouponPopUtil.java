/*
 * Shows a dialog listing only the coupons that can be claimed. The list passed in is filtered when
 * the layout is built and filtered again once a callback is set. If nothing passes the filter, the
 * popup stays hidden and the caller is told. Choosing a coupon closes the popup and passes the
 * choice from the adapter's callback on to the caller's callback.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.GoodCouponAdapter;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券弹窗
 */

public class CouponPopUtil extends CorePopUtil {
    /**
     * This class keeps its own context field; initLayout uses it to build the layout manager.
     */
    private Context mContext;
    private RecyclerView mrv_coupon;
    private GoodCouponAdapter<GoodsCouponBean> couponAdapter;
    private List<GoodsCouponBean> couponDatas;
    private TextView btn_close;
    public CallBack callBack;

    /**
     * receiveCoupon forwards the adapter's choice; couponIsEmpty fires when the filter leaves no
     * coupons.
     */
    public interface CallBack {
        void receiveCoupon(GoodsCouponBean bean,String couponId);
        void couponIsEmpty();
    }

    /**
     * The filter runs again here because during construction callBack was still null, so an empty
     * result could not be reported then.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
        flageCouponData(couponDatas);
    }

    /**
     * Nothing is shown when no coupon passed the filter; couponIsEmpty has told the caller.
     */
    @Override
    public void showAtLocation() {
        // The adapter only receives a list when at least one coupon passes, so an empty adapter
        // means nothing should be shown.
        if (couponAdapter.getList().size() > 0) {
            super.showAtLocation();
        }
    }

    /**
     * parent        popwindow参照物
     * context       activity上下文
     * couponDatas   优惠券列表
     */
    public CouponPopUtil(View parent, Context context, List<GoodsCouponBean> couponDatas) {
        super(parent, context, R.layout.view_pop_good_coupon);
        this.mContext = context;
        this.couponDatas = couponDatas;
        // Called only after couponDatas is assigned, because initLayout filters that list straight
        // away.
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        mrv_coupon = view.findViewById(R.id.mrv_coupon);
        btn_close = view.findViewById(R.id.btn_close);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_coupon.setLayoutManager(layoutManager);
        couponAdapter = new GoodCouponAdapter<>();
        mrv_coupon.setAdapter(couponAdapter);

        flageCouponData(couponDatas);

        couponAdapter.setCallBack(new GoodCouponAdapter.CallBack() {
            @Override
            public void receiveCoupon(GoodsCouponBean bean, String couponId) {
                // The popup closes first, and the choice is then forwarded if a callback is set.
                dismissPop();
                if (callBack != null) {
                    callBack.receiveCoupon(bean,couponId);
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPop();
            }
        });
    }

    /**
     * Keeps coupons whose status is 1 and whose use status is 1 or 2. For example, (1,2) is kept,
     * (1,3) is dropped, and (0,1) is dropped. A null or empty list changes nothing and reports
     * nothing. When coupons exist but none pass, the adapter keeps its old list, and couponIsEmpty
     * fires only if a callback is set.
     */
    private void flageCouponData(List<GoodsCouponBean> couponDatas){
        if (couponDatas != null) {
            List<GoodsCouponBean> couponList = new ArrayList<>();
            if (couponDatas.size() > 0) {
                for (int i = 0;i<couponDatas.size();i ++){
                    GoodsCouponBean couponBean = couponDatas.get(i);
                    if (((1==couponBean.getStatus()))&&((1==couponBean.getCouponUseStatus())||(2==couponBean.getCouponUseStatus()))){
                        couponList.add(couponBean);
                    }
                }
                if (couponList.size()>0){
                    couponAdapter.setList(couponList);
                }else{
                    if (callBack != null){
                        dismissPop();
                        callBack.couponIsEmpty();
                    }
                }
            }
        }
    }
}
