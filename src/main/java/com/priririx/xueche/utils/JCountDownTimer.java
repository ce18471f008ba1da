/*
 * Wraps CountDownTimer so each tick and the finish go to one listener together with a
 * countDownType fixed at construction, letting a single listener tell several timers apart.
 */
package com.priririx.xueche.utils;

import android.os.CountDownTimer;

/**
 * 计时器数值获取
 */
public class JCountDownTimer extends CountDownTimer {

    /**
     * Passed back unchanged with every callback.
     */
    int countDownType;

    public JCountDownTimer(long millisInFuture, long countDownInterval, int countDownType) {
        super(millisInFuture, countDownInterval);
        this.countDownType = countDownType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no listener set, ticks are dropped; a listener can be attached after start() and
        // receives the later events.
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

    JCountDownTimerListener mCountTimerListener;

    public JCountDownTimerListener getCountTimerListener() {
        return mCountTimerListener;
    }

    public void setCountTimerListener(JCountDownTimerListener mCountTimerListener) {
        this.mCountTimerListener = mCountTimerListener;
    }

    /**
     * 计时器监听
     */
    public interface JCountDownTimerListener {
        void onTick(long millisUntilFinished, int countDownType);

        void onFinish(int countDownType);
    }

}
