/*
 * Stand-in for the Tencent LiteAV SDK class com.tencent.rtmp.TXLivePushConfig (pusher settings;
 * the app uses the defaults).
 */
package com.tencent.rtmp;

public class TXLivePushConfig {

    public TXLivePushConfig() {
    }
}
