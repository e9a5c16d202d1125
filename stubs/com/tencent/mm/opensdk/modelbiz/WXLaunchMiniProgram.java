/*
 * Stand-in for the WeChat open SDK class com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
 * (open a WeChat mini program; the app pays through one).
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {

    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        // Callers also pass 0 for the release build.
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType = MINIPROGRAM_TYPE_RELEASE;

        public Req() {
        }
    }
}
