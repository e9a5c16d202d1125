/*
 * Stand-in for the Tencent UGCKit helper com.tencent.qcloud.ugckit.utils.TelephonyUtil (reports
 * phone calls so playback can be muted). There is no telephony here, so the listener is kept but
 * never called.
 */
package com.tencent.qcloud.ugckit.utils;

public class TelephonyUtil {
    private static TelephonyUtil instance;

    private OnTelephoneListener onTelephoneListener;
    private boolean listening;

    private TelephonyUtil() {
    }

    public static synchronized TelephonyUtil getInstance() {
        if (instance == null) {
            instance = new TelephonyUtil();
        }
        return instance;
    }

    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }

    public void setOnTelephoneListener(OnTelephoneListener listener) {
        onTelephoneListener = listener;
    }

    public void initPhoneListener() {
        listening = true;
    }

    public void uninitPhoneListener() {
        listening = false;
    }
}
