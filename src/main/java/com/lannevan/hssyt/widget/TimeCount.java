package com.lannevan.hssyt.widget;

import android.os.CountDownTimer;

/**
 * 验证码倒计时. Passes each tick and the end to its OnTimeListener.
 */
public class TimeCount extends CountDownTimer {

    private final OnTimeListener listener;
    private boolean timing = false;

    public interface OnTimeListener {
        void onTimerTick(long millisUntilFinished);

        void onTimeFinish();
    }

    public TimeCount(long millisInFuture, long countDownInterval, OnTimeListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    /**
     * True from the first tick until the countdown finishes. start and cancel are final in
     * CountDownTimer, so a cancelled countdown still reads as timing until it is started again.
     */
    public boolean isTiming() {
        return timing;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timing = true;
        if (listener != null) {
            listener.onTimerTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        timing = false;
        if (listener != null) {
            listener.onTimeFinish();
        }
    }
}
