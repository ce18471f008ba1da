/*
 * Extends CountDownTimer so that each tick and the final finish are forwarded to one listener.
 * Every call carries the countDownType given at construction, so a single listener shared by
 * several timers can tell them apart.
 */
package com.priririx.xueche.view;

import android.os.CountDownTimer;

public class  JCountDownTimer extends CountDownTimer {
    int countDownType;
    public JCountDownTimer(long millisInFuture, long countDownInterval, int countDownType) {
        super(millisInFuture, countDownInterval);
        this.countDownType = countDownType;
    }

    /**
     * With no listener set, the tick is dropped. For example, 60000 ms with a 1000 ms interval
     * gives about one tick per second, followed by onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (mCountTimerListener != null) {
            mCountTimerListener.onTick(millisUntilFinished, countDownType);
        }
    }

    @Override
    public void onFinish() {
        if (mCountTimerListener != null) {
            mCountTimerListener.onFinish(countDownType);
        }
    }

    public interface JCountDownTimerListener {
        void onTick(long millisUntilFinished, int countDownType);

        void onFinish(int countDownType);
    }

    /**
     * Can be set or replaced at any time, including while the timer is counting; each callback
     * reads the current value.
     */
    JCountDownTimerListener mCountTimerListener;

    public JCountDownTimerListener getCountTimerListener() {
        return mCountTimerListener;
    }

    public void setCountTimerListener(JCountDownTimerListener mCountTimerListener) {
        this.mCountTimerListener = mCountTimerListener;
    }

}
