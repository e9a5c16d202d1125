/*
 * Stand-in for the Tencent IM SDK (v2 API) class com.tencent.imsdk.v2.V2TIMUserInfo (the sender of
 * a one-to-one message; the app reads nothing from it).
 */
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
}
