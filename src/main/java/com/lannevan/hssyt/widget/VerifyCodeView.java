/*
 * Turns a text view into a verification-code button that shows a countdown while a timer runs and
 * returns to its idle look when it ends. init builds two rounded backgrounds, an outlined one for
 * idle and a plain one for counting, and shows the idle one. startTimer drives a TimeCount whose
 * tick and finish callbacks swap the background, enabled flag and text.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.AbScreenUtils;

public class VerifyCodeView extends BLTextView implements TimeCount.OnTimeListener {
    Drawable drawableDefault;
    Drawable drawableProgress;
    TimeCount mTimer;

    public VerifyCodeView(Context context) {
        super(context);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        drawableDefault = new DrawableCreator.Builder()
                .setCornersRadius(AbScreenUtils.dip2px(context, 6))
                .setStrokeColor(context.getResources().getColor(R.color.colorDD0404))
                .setStrokeWidth(AbScreenUtils.dip2px(context, 0.5f))
                .build();
        // 定制定时器背景
        drawableProgress = new DrawableCreator.Builder()
                .setCornersRadius(AbScreenUtils.dip2px(context, 6))
                .build();
        setBackground(drawableDefault);
    }

    public void startTimer(){
        if(mTimer == null){
            // The timer is created once with 60000 and 1000 (10*6*1000) and reused by every later
            // call.
            mTimer = new TimeCount(10*6*1000, 1000, this);
        }
        mTimer.start();
    }

    public boolean isTiming(){
        return mTimer == null ? false : mTimer.isTiming();
    }

    public void cancelTimer(){
        if(mTimer == null)
            return;
        mTimer.cancel();
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
        // Each tick disables the view and shows whole seconds left by integer division, so 59999
        // ms shows "59s".
        setEnabled(false);
        setBackground(drawableProgress);
        setText(millisUntilFinished/1000+"s");
    }

    @Override
    public void onTimeFinish() {
        setText("获取验证码");
        setBackground(drawableDefault);
        setEnabled(true);
    }
}
