/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.liteav.beauty.TXBeautyManager (face beauty
 * settings of a pusher). There is no camera or video here; the app only passes it along.
 */
package com.tencent.liteav.beauty;

public class TXBeautyManager {
}
