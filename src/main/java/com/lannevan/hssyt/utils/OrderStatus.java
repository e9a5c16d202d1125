package com.lannevan.hssyt.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.hssyt.R;

/**
 * Maps order and goods status codes onto list rows and detail pages. Order codes, as the order
 * tabs use them: 0 待付款, 2 待发货, 1 待收货, 5 已收货 (buyer: 待评价, seller: 交易成功). Any other
 * code shows no state text and hides the operation bar, so a recycled row keeps nothing from
 * an earlier bind.
 */
public class OrderStatus {

    /**
     * 卖出订单列表: 0 change price and remark, 2 deliver and remark, 1 remark only, 5 no actions.
     */
    public static void setMcdBtnByOrderStatus(int status, View btn_ddfh, View btn_xgdd, View btn_ddbz,
                                              TextView tv_orderState, View ll_operate) {
        tv_orderState.setText(getMcdStateText(status));
        setMcdButtons(status, btn_ddfh, btn_xgdd, btn_ddbz, ll_operate);
    }

    /**
     * 卖出订单详情: state icon, text and hint, plus the same buttons as the list.
     */
    public static void setMcdDetailByStatus(int status, ImageView iv_orderState, TextView tv_orderState,
                                            TextView tv_orderHint, String groupId, View btn_ddfh,
                                            View btn_xgdd, View btn_ddbz, View ll_operate) {
        tv_orderState.setText(getMcdStateText(status));
        String orderNo = TextUtils.isEmpty(groupId) ? "" : "订单" + groupId;
        switch (status) {
            case 0:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dfk);
                tv_orderHint.setText(orderNo + "等待买家付款，付款前可修改订单价格");
                break;
            case 2:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dfh);
                tv_orderHint.setText(orderNo + "买家已付款，请尽快发货");
                break;
            case 1:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dsh);
                tv_orderHint.setText(orderNo + "已发货，等待买家确认收货");
                break;
            case 5:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_jycg);
                tv_orderHint.setText(orderNo + "买家已确认收货，交易成功");
                break;
            default:
                iv_orderState.setImageDrawable(null);
                tv_orderHint.setText("");
                break;
        }
        setMcdButtons(status, btn_ddfh, btn_xgdd, btn_ddbz, ll_operate);
    }

    /**
     * 买到订单详情: 0 cancel and pay, 2 urge delivery and after-sale, 1 logistics, confirm receipt
     * and after-sale, 5 evaluate, logistics and after-sale.
     */
    public static void setMddDetailByStatus(int status, ImageView iv_orderState, TextView tv_orderState,
                                            TextView tv_orderHint, String orderCode, View btn_qxdd,
                                            View btn_qzf, View btn_cfh, View btn_qrqs, View btn_ckwl,
                                            View btn_dpj, View btn_sqsh, View ll_operate) {
        String orderNo = TextUtils.isEmpty(orderCode) ? "" : "订单" + orderCode;
        boolean qxdd = false, qzf = false, cfh = false, qrqs = false, ckwl = false, dpj = false, sqsh = false;
        switch (status) {
            case 0:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dfk);
                tv_orderState.setText("待付款");
                tv_orderHint.setText(orderNo + "已提交，请尽快付款");
                qxdd = true;
                qzf = true;
                break;
            case 2:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dfh);
                tv_orderState.setText("待发货");
                tv_orderHint.setText(orderNo + "已付款，等待卖家发货");
                cfh = true;
                sqsh = true;
                break;
            case 1:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_dsh);
                tv_orderState.setText("待收货");
                tv_orderHint.setText(orderNo + "卖家已发货，请注意查收");
                ckwl = true;
                qrqs = true;
                sqsh = true;
                break;
            case 5:
                iv_orderState.setImageResource(R.mipmap.ic_order_detail_jycg);
                tv_orderState.setText("待评价");
                tv_orderHint.setText(orderNo + "已签收，快去评价吧");
                ckwl = true;
                dpj = true;
                sqsh = true;
                break;
            default:
                iv_orderState.setImageDrawable(null);
                tv_orderState.setText("");
                tv_orderHint.setText("");
                break;
        }
        setVisible(btn_qxdd, qxdd);
        setVisible(btn_qzf, qzf);
        setVisible(btn_cfh, cfh);
        setVisible(btn_qrqs, qrqs);
        setVisible(btn_ckwl, ckwl);
        setVisible(btn_dpj, dpj);
        setVisible(btn_sqsh, sqsh);
        setVisible(ll_operate, qxdd || qzf || cfh || qrqs || ckwl || dpj || sqsh);
    }

    /**
     * 我的供应 goods actions by the goods' deleted code, as the supply tabs use it: 0 销售中
     * (edit, refresh, take off shelf), 2 待上架 (edit, delete, put on shelf), 3 被驳回 (edit,
     * delete, and the rejection reasons with their divider), 1 已下架 (edit, delete, put back on
     * shelf). Any other code shows only edit.
     */
    public static void setSupplyBtnByStatus(int deleted, View btn_gyxg, View btn_gysx, View btn_gysc,
                                            View btn_gysj, View btn_cxsj, View btn_spxj, View vw_line,
                                            View ll_reason, String reasons, TextView tv_reason) {
        setVisible(btn_gyxg, true);
        setVisible(btn_gysx, deleted == 0);
        setVisible(btn_spxj, deleted == 0);
        setVisible(btn_gysc, deleted == 1 || deleted == 2 || deleted == 3);
        setVisible(btn_gysj, deleted == 2);
        setVisible(btn_cxsj, deleted == 1);
        setVisible(vw_line, deleted == 3);
        setVisible(ll_reason, deleted == 3);
        tv_reason.setText(deleted == 3 ? DataFlageUtil.getStringValue(reasons) : "");
    }

    private static String getMcdStateText(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 2:
                return "待发货";
            case 1:
                return "待收货";
            case 5:
                return "交易成功";
            default:
                return "";
        }
    }

    private static void setMcdButtons(int status, View btn_ddfh, View btn_xgdd, View btn_ddbz, View ll_operate) {
        boolean ddfh = status == 2;
        boolean xgdd = status == 0;
        boolean ddbz = status == 0 || status == 2 || status == 1;
        setVisible(btn_ddfh, ddfh);
        setVisible(btn_xgdd, xgdd);
        setVisible(btn_ddbz, ddbz);
        setVisible(ll_operate, ddfh || xgdd || ddbz);
    }

    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
