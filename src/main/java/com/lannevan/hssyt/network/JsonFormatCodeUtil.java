/*
 * Reacts to session-expiry result codes by either logging in again with the stored token or
 * opening the login screen.
 */
package com.lannevan.hssyt.network;

import android.content.Intent;
import android.text.TextUtils;

import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.LoginUtil;

public class JsonFormatCodeUtil {

    public void handleCode(BaseBean bean) {
        // Only -400 and -401 are handled; any other code leaves nothing to do.
        if (-401 == bean.getCode() || -400 == bean.getCode()) {
            String token = DataUtil.getStringData(MApplication.getContext(), "token", "");
            // A stored non-empty token leads to LoginUtil.autoLogin instead of the login screen.
            if (!TextUtils.isEmpty(token)) {
                LoginUtil.autoLogin(MApplication.getContext());
            } else {
                // 跳转到登录界面
                Intent intent = new Intent(MApplication.getContext(), LoginUI.class);
                // Needed because the activity is started from the application context, not from an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MApplication.getContext().startActivity(intent);
            }
        }
    }
}
