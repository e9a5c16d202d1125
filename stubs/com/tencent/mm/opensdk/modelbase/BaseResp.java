/*
 * Stand-in for the WeChat open SDK class com.tencent.mm.opensdk.modelbase.BaseResp: WeChat's
 * answer to a request. The ErrCode values are switch labels in the app, so they are compile-time
 * constants.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public abstract int getType();
}
