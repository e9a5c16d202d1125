/*
 * Stand-in for Tencent's TUIKit class com.tencent.qcloud.tim.uikit.config.TUIKitConfigs.
 */
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static TUIKitConfigs configs;

    private final GeneralConfig generalConfig = new GeneralConfig();

    private TUIKitConfigs() {
    }

    public static synchronized TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
