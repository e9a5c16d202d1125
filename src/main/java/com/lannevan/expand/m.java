package com.lannevan.expand;

import com.lannevan.expand.network.NetUtils;

/**
 * Entry point of the expand library. One shared instance holds the network helper.
 */
public class m {
    private static m instance;

    private final NetUtils netUtils;

    private m() {
        netUtils = new NetUtils();
    }

    public static synchronized m getInstance() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
