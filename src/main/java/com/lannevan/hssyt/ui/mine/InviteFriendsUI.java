/*
 * A static screen that shows the act_invite_friends layout with a back button and the title 邀请好友.
 */
package com.lannevan.hssyt.ui.mine;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class InviteFriendsUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_friends;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("邀请好友");
    }
}
