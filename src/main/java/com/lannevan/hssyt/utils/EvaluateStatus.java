/*
 * Sets a status label from an integer evaluation status and shows or hides related action views
 * for two kinds of evaluation, Fcd and Sdd, each with a list-row and a detail variant. Statuses 0
 * to 3 each set a fixed status text. Any other value leaves every passed view exactly as it was,
 * which matters when views are recycled between rows.
 */
package com.lannevan.hssyt.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 评价状态显示
 */
public class EvaluateStatus {

    /**
     * Fcd评价状态
     */
    public static void setEvaluateFcdStatus(int status, TextView txtStatus, TextView txtPublish, TextView txtPurge) {
        // For Fcd rows all four statuses give the same visibility: txtPublish shown and txtPurge
        // hidden. Only the text differs.
        switch (status) {
            case 0:
                txtStatus.setText("已评价");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
            case 1:
                txtStatus.setText("待回复");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
            case 2:
                txtStatus.setText("已回复");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
            case 3:
                txtStatus.setText("被驳回");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fcd评价详情状态
     */
    public static void setEvaluateFcdDetailStatus(int status, TextView txtStatus, TextView txtOperate, boolean isOperate) {
        // txtOperate visibility depends only on isOperate and is applied even when status is
        // outside 0–3.
        if (isOperate) {
            txtOperate.setVisibility(View.VISIBLE);
        } else {
            txtOperate.setVisibility(View.GONE);
        }
        switch (status) {
            case 0:
                txtStatus.setText("已评价");
                break;
            case 1:
                txtStatus.setText("待回复");
                break;
            case 2:
                txtStatus.setText("已回复");
                break;
            case 3:
                txtStatus.setText("被驳回");
                break;
        }
    }

    /**
     * Sdd评价状态
     */
    public static void setEvaluateSddStatus(int status, TextView txtStatus, TextView txtPublish, TextView txtPurge) {
        // Differs from the Fcd version only in status 1, where txtPurge is also shown.
        switch (status) {
            case 0:
                txtStatus.setText("已评价");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
            case 1:
                txtStatus.setText("待回复");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.VISIBLE);
                break;
            case 2:
                txtStatus.setText("已回复");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
            case 3:
                txtStatus.setText("被驳回");
                txtPublish.setVisibility(View.VISIBLE);
                txtPurge.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sdd评价详情状态
     */
    public static void setEvaluateSddDetailStatus(int status, TextView txtStatus,  TextView txtPurge) {

        // txtPurge is visible only for status 1 and hidden for 0, 2 and 3; other values leave both
        // views unchanged.
        switch (status) {
            case 0:
                txtStatus.setText("已评价");
                txtPurge.setVisibility(View.GONE);
                break;
            case 1:
                txtStatus.setText("待回复");
                txtPurge.setVisibility(View.VISIBLE);
                break;
            case 2:
                txtStatus.setText("已回复");
                txtPurge.setVisibility(View.GONE);
                break;
            case 3:
                txtStatus.setText("被驳回");
                txtPurge.setVisibility(View.GONE);
                break;
        }
    }

}
