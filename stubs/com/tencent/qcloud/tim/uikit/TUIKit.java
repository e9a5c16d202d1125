/*
 * Stand-in for Tencent's TUIKit (IM UI kit) class com.tencent.qcloud.tim.uikit.TUIKit. Login and
 * logout go to the stand-in V2TIMManager, which has no server and always succeeds.
 */
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static final String MODULE = "TUIKit";

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, forward(callback));
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(forward(callback));
    }

    private static V2TIMCallback forward(final IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        };
    }
}
