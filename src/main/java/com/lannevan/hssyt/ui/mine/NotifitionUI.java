/*
 * Message notification screen with a back button and one row. Tapping the row calls
 * IntentUtils.goSetPermissions with this activity.
 */
package com.lannevan.hssyt.ui.mine;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.utils.IntentUtils;

public class NotifitionUI extends SuperActivity {
    @BindView(R.id.ll_personal_information)
    LinearLayout llPersonalInformation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifition;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(getString(R.string.str_message_notification));
        setBackBtn();
    }


    /**
     * Called through the click listener that NotifitionUI_ViewBinding attaches to the row.
     */
    @OnClick(R.id.ll_personal_information)
    public void onViewClicked() {
        IntentUtils.goSetPermissions(this);
    }



}
