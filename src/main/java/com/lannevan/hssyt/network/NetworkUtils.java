/*
 * Hands out one shared instance of each feature-area request helper, creating each lazily on first
 * use. The root instance from getNetworkUtils carries the application reference, and each other
 * getter copies networkUtils.application into its helper whenever the helper's own field is still
 * null. getNetworkUtils must therefore have run before any other getter, because those getters
 * read the static networkUtils directly.
 */
package com.lannevan.hssyt.network;

public class NetworkUtils extends NetworkBaseUtils {
    /**
     * This is created by getNetworkUtils and read by every other getter as the source of the
     * application reference.
     */
    private static NetworkUtils networkUtils;
    private static VideoNetworkUtils videoNetworkUtils;
    private static MainNetworkUtils mainNetworkUtils;
    private static HomeNetworkUtils homeNetworkUtils;
    private static MallNetworkUtils mallNetworkUtils;
    private static BusinessNetworkUtils businessNetworkUtils;
    private static MineNetworkUtils mineNetworkUtils;
    /**
     * This is held per instance, unlike the static helpers above, so a separately constructed
     * NetworkUtils gets its own NetworkCall.
     */
    private NetworkCall mNetworkCall;


    public NetworkCall getNetworkCall() {
        if (mNetworkCall == null) {
            mNetworkCall = new NetworkCall();
        }
        // This is checked on every call, not only at creation, so a helper made before the
        // application was set picks it up once the root has one. A value that is already non-null
        // is never overwritten.
        if (mNetworkCall.application == null) {
            mNetworkCall.application = networkUtils.application;
        }
        return mNetworkCall;
    }

    /**
     * This is a lazy singleton, and application is not set here, so it stays null until assigned
     * elsewhere.
     */
    public static NetworkUtils getNetworkUtils() {
        if (networkUtils == null) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }

    /**
     * This follows the same create-then-copy steps as getNetworkCall, but the helper lives in a
     * static field, so all NetworkUtils instances share it.
     */
    public VideoNetworkUtils getVideoNetworkUtils() {
        if (videoNetworkUtils == null) {
            videoNetworkUtils = new VideoNetworkUtils();
        }
        if (videoNetworkUtils.application == null) {
            videoNetworkUtils.application = networkUtils.application;
        }
        return videoNetworkUtils;
    }

    public MainNetworkUtils getMainNetworkUtils() {
        if (mainNetworkUtils == null) {
            mainNetworkUtils = new MainNetworkUtils();
        }
        if (mainNetworkUtils.application == null) {
            mainNetworkUtils.application = networkUtils.application;
        }
        return mainNetworkUtils;
    }

    public HomeNetworkUtils getHomeNetworkUtils() {
        if (homeNetworkUtils == null) {
            homeNetworkUtils = new HomeNetworkUtils();
        }
        if (homeNetworkUtils.application == null) {
            homeNetworkUtils.application = networkUtils.application;
        }
        return homeNetworkUtils;
    }

    public MallNetworkUtils getMallNetworkUtils() {
        if (mallNetworkUtils == null) {
            mallNetworkUtils = new MallNetworkUtils();
        }
        if (mallNetworkUtils.application == null) {
            mallNetworkUtils.application = networkUtils.application;
        }
        return mallNetworkUtils;
    }

    public BusinessNetworkUtils getBusinessNetworkUtils() {
        if (businessNetworkUtils == null) {
            businessNetworkUtils = new BusinessNetworkUtils();
        }
        if (businessNetworkUtils.application == null) {
            businessNetworkUtils.application = networkUtils.application;
        }
        return businessNetworkUtils;
    }

    public MineNetworkUtils getMineNetworkUtils() {
        if (mineNetworkUtils == null) {
            mineNetworkUtils = new MineNetworkUtils();
        }
        if (mineNetworkUtils.application == null) {
            mineNetworkUtils.application = networkUtils.application;
        }
        return mineNetworkUtils;
    }

}
