/*
 * Stand-in for the WeChat open SDK class com.tencent.mm.opensdk.modelbase.BaseReq: a request sent
 * to WeChat with IWXAPI.sendReq.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
