/*
 * Process-wide holder for the current user, created lazily by getIntent. getUserBean never returns
 * null: when unset, each call returns a new empty UserInfoBean, so changes made to it are not
 * kept.
 */
package com.lannevan.hssyt.im;

import com.lannevan.hssyt.bean.mine.UserInfoBean;

public class ToolData {

    private static ToolData mToolData;

    private ToolData() {

    }

    public static ToolData getIntent() {
        if (mToolData == null) {
            mToolData = new ToolData();
        }
        return mToolData;
    }

    private UserInfoBean UserBean;

    public UserInfoBean getUserBean() {
        return UserBean == null ? new UserInfoBean() : UserBean;
    }

    public void setUserBean(UserInfoBean userBean) {
        UserBean = userBean;
    }
}
