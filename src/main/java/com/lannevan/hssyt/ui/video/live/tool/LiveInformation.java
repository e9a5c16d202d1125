/*
 * Process-wide holder for the current room bean, the user's profile bean and a creator flag. It is
 * created lazily and shared through getInstance.
 */
package com.lannevan.hssyt.ui.video.live.tool;

import com.lannevan.hssyt.bean.live.WatchLiveBean;
import com.lannevan.hssyt.bean.mine.UserInfoBean;

public class LiveInformation {

    private static LiveInformation sInstance;
    public boolean isCreater = false;
    private WatchLiveBean mWatchLiveBean;

    private UserInfoBean mUserInfoBean;

    public UserInfoBean getUserInfoBean() {
        // Returns a fresh empty bean when none is set, so callers never get null, but changes made
        // to that placeholder are not kept.
        return mUserInfoBean == null ? new UserInfoBean() : mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public static LiveInformation getInstance() {
        if (sInstance == null) {
            synchronized (LiveInformation.class) {
                if (sInstance == null) {
                    sInstance = new LiveInformation();
                }
            }
        }
        return sInstance;
    }

    /**
     * ImListView reads this to let only the creator click chat rows.
     */
    public Boolean isCreater() {
        return isCreater;
    }

    public void setRoomBean(WatchLiveBean watchLiveBean) {
        mWatchLiveBean = watchLiveBean;
    }

    public WatchLiveBean getRoomBean() {
        return mWatchLiveBean == null ? new WatchLiveBean() : mWatchLiveBean;
    }
}
