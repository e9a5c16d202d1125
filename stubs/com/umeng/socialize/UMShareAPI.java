/*
 * Stand-in for the Umeng share SDK class com.umeng.socialize.UMShareAPI. There is no WeChat or QQ
 * app here: getPlatformInfo (sign-in) calls the listener back on the main thread with onStart, then,
 * for WeChat when the system property "hssyt.wechat.openid" gives an account's openid
 * (e.g. -Dhssyt.wechat.openid=wx-openid-1), onComplete with that "openid"; otherwise (the default,
 * and for every other platform) onError saying no account is available. No sign-in is ever pending,
 * so onActivityResult has nothing to deliver.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The system property holding the openid of the WeChat account that signs in. */
    public static final String WECHAT_OPENID = "hssyt.wechat.openid";

    // The "action" the listener is told about: fetching the user's profile.
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final String openid = platform == SHARE_MEDIA.WEIXIN ? System.getProperty(WECHAT_OPENID, "") : "";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (openid.isEmpty()) {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("no " + platform + " account is available here"));
                    return;
                }
                Map<String, String> data = new HashMap<>();
                data.put("openid", openid);
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
