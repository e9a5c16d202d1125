/*
 * Stand-in for the WeChat open SDK class com.tencent.mm.opensdk.openapi.WXAPIFactory. There is no
 * WeChat app or account here, so no request reaches WeChat: sendReq returns false, and the handler
 * last given to handleIntent on the same IWXAPI gets the answer on the main thread: a sign-in
 * (SendAuth) is denied (ERR_AUTH_DENIED), anything else, such as the mini program that takes a
 * payment, is cancelled unpaid (ERR_USER_CANCEL). An intent never carries a WeChat answer here, so
 * handleIntent itself answers nothing and returns false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(appId);
    }

    private static final class StandInApi implements IWXAPI {
        // Response types, as BaseResp.getType() reports them.
        private static final int COMMAND_SENDAUTH = 1;
        private static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
        private static final int COMMAND_UNKNOWN = 0;

        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String appId;
        private IWXAPIEventHandler handler;

        StandInApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            final IWXAPIEventHandler target = handler;
            if (target != null && req != null) {
                final int type;
                final int errCode;
                if (req instanceof SendAuth.Req) {
                    type = COMMAND_SENDAUTH;
                    errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
                } else {
                    type = req instanceof WXLaunchMiniProgram.Req ? COMMAND_LAUNCH_WX_MINIPROGRAM : COMMAND_UNKNOWN;
                    errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseResp resp = new BaseResp() {
                            @Override
                            public int getType() {
                                return type;
                            }
                        };
                        resp.errCode = errCode;
                        target.onResp(resp);
                    }
                });
            }
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            this.handler = handler;
            return false;
        }
    }
}
