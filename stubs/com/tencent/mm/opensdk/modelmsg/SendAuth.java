/*
 * Stand-in for the WeChat open SDK class com.tencent.mm.opensdk.modelmsg.SendAuth (sign in with
 * WeChat).
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        public Req() {
        }
    }
}
