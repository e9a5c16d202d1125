/*
 * Maps a numeric appeal status to the text, text color, image and control visibility of appeal
 * order views, with two list variants and two detail variants. Each method is a stateless switch
 * over statuses 0 to 4 that writes straight into the views passed in. A status outside that range
 * matches no case and leaves every view as it was. The list methods color statuses 0 and 4 with
 * colorDD0404 and the rest with color999999. The detail methods always set the same
 * ic_order_detail_tkcg image and put the label into mStatus and into a second text view.
 */
package com.lannevan.hssyt.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;

public class AppealStatus {

    /**
     * 申诉订单列表
     * <p>
     * 待收货申诉状态
     */
    public static void setAppealWtjdStatus(int status, TextView tvStatus, TextView tvDetail, TextView tvCancel, Context mContext) {
        // Only status 0 shows tvCancel. tvDetail is shown for 0, 3 and 4 and hidden for 1 and 2,
        // so a completed or cancelled appeal offers neither control. Example: status 3 sets the
        // text 同意申诉, the grey color, detail visible and cancel gone.
        switch (status) {
            //申诉中
            case 0:
                tvStatus.setText("申诉中");
                tvDetail.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorDD0404));
                break;
            //申诉完成
            case 1:
                tvStatus.setText("申诉完成");
                tvDetail.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                // Completed and cancelled (1 and 2) render the same here apart from the label
                // text.
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //申诉取消
            case 2:
                tvStatus.setText("申诉取消");
                tvDetail.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //同意申诉
            case 3:
                // Statuses 3 and 4 differ only in label and color: both keep tvDetail and hide
                // tvCancel.
                tvStatus.setText("同意申诉");
                tvDetail.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //拒绝申诉
            case 4:
                tvStatus.setText("拒绝申诉");
                tvDetail.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                // Rejected uses the same red as status 0, while the other closing statuses are
                // grey.
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorDD0404));
                break;
        }
    }

    /**
     * 申诉订单详情
     * <p>
     * 待收货状态
     */
    public static void setOrderWtjdDetailByStatus(int status, ImageView rightImg, TextView mStatus, TextView title, TextView tvCancel, TextView content) {
        // Every status uses the same image. Only status 0 shows tvCancel. Here content receives
        // the status text, while tvCancel only has its visibility switched.
        switch (status) {
            //申诉中
            case 0:
                // title gets the label with a 订单 prefix, while mStatus and content get the bare
                // label.
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单申述中");
                mStatus.setText("申述中");
                content.setText("申述中");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            //申诉完成
            case 1:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单申诉完成");
                content.setText("申诉完成");
                mStatus.setText("申诉完成");
                // Statuses 1 to 4 all hide tvCancel, so the detail screen offers cancelling only
                // while the appeal is open (0).
                tvCancel.setVisibility(View.GONE);
                break;
            //申诉取消
            case 2:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单申诉取消");
                content.setText("申诉取消");
                mStatus.setText("申诉取消");
                tvCancel.setVisibility(View.GONE);
                break;
            //同意申诉
            case 3:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单同意申诉");
                content.setText("同意申诉");
                mStatus.setText("同意申诉");
                tvCancel.setVisibility(View.GONE);
                break;
            //拒绝申诉
            case 4:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单拒绝申诉");
                content.setText("拒绝申诉");
                mStatus.setText("拒绝申诉");
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 申诉订单列表
     * <p>
     * 未收到订单申诉状态
     */
    public static void setAppealWsddStatus(int status, TextView tvStatus, TextView tvAgree, TextView tvReject, TextView tvDetail, Context mContext) {
        // Agree and reject are shown only for status 0. The detail view stays visible for every
        // status except 1.
        switch (status) {
            //申诉中
            case 0:
                tvStatus.setText("申诉中");
                tvAgree.setVisibility(View.VISIBLE);
                tvReject.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                // Red for open appeals (0) and rejected ones (4), grey for 1 to 3, the same split
                // as setAppealWtjdStatus.
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorDD0404));
                break;
            //申诉完成
            case 1:
                // Status 1 writes the same label and grey color as in setAppealWtjdStatus. Only
                // the set of hidden controls differs.
                tvStatus.setText("申诉完成");
                tvAgree.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //申诉取消
            case 2:
                tvStatus.setText("申诉取消");
                tvAgree.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //同意申诉
            case 3:
                tvStatus.setText("同意申诉");
                tvAgree.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            //拒绝申诉
            case 4:
                tvStatus.setText("拒绝申诉");
                tvAgree.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorDD0404));
                break;
        }
    }

    /**
     * 申诉订单详情
     * <p>
     * 待收到状态
     */
    public static void setOrderWsddDetailByStatus(int status, ImageView rightImg, TextView mStatus, TextView title, TextView progress, TextView tvAgree, TextView tvReject, LinearLayout operateLayout) {
        // Unlike setOrderWtjdDetailByStatus, progress receives the status text here. tvReject,
        // tvAgree and operateLayout are shown only for status 0 and hidden for 1 to 4.
        switch (status) {
            //申诉中
            case 0:
                // operateLayout is switched in step with tvAgree and tvReject, so for statuses 1
                // to 4 the whole action row disappears and no empty container remains.
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                // title carries the 订单 prefix, while mStatus and progress get the bare label. For
                // each status these are the same texts that setOrderWtjdDetailByStatus uses.
                title.setText("订单申述中");
                mStatus.setText("申述中");
                progress.setText("申述中");
                tvReject.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                operateLayout.setVisibility(View.VISIBLE);
                break;
            //申诉完成
            case 1:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单申诉完成");
                // For statuses 1 to 4 only the title, progress and mStatus texts change. The image
                // and the hidden controls are the same in each.
                progress.setText("申诉完成");
                mStatus.setText("申诉完成");
                tvReject.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                operateLayout.setVisibility(View.GONE);
                break;
            //申诉取消
            case 2:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单申诉取消");
                progress.setText("申诉取消");
                mStatus.setText("申诉取消");
                tvReject.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                operateLayout.setVisibility(View.GONE);
                break;
            //同意申诉
            case 3:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单同意申诉");
                progress.setText("同意申诉");
                mStatus.setText("同意申诉");
                tvReject.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                operateLayout.setVisibility(View.GONE);
                break;
            //拒绝申诉
            case 4:
                rightImg.setBackgroundResource(R.mipmap.ic_order_detail_tkcg);
                title.setText("订单拒绝申诉");
                progress.setText("拒绝申诉");
                mStatus.setText("拒绝申诉");
                tvReject.setVisibility(View.GONE);
                tvAgree.setVisibility(View.GONE);
                operateLayout.setVisibility(View.GONE);
                break;
        }
    }
}
