/*
 * Runs a 120-second countdown with one-second ticks once the service is started, and broadcasts
 * each tick and the finish as a CountDownBean under REGISTER_RECEIVER_ACTION. The countdown type
 * comes from the static countDownType, so a caller sets it before starting the service, and every
 * broadcast carries that type back. The timer sits in a static field so onDestroy can cancel it
 * when the service is stopped.
 */
package com.priririx.xueche.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.CountDownBean;
import com.priririx.xueche.view.JCountDownTimer;

/**
 * 校验码  倒计时 Service
 */
public class RegisterCodeTimerService extends Service {
    public  final static String REGISTER_RECEIVER_ACTION="countDown_receiver_action";
    public  final static int type_register_phone=1;//定义手机注册
    public  final static int type_register_email=2;//定义邮箱注册
    public  final static int type_reset_phone=3;//定义手机密码重置
    public  final static int type_reset_emial=4;//定义邮箱密码重置
    public  final static int type_bind_phoneEmail=5;//定义手机绑定注册
    public  final static int type_edit_phoneEmail=6;//定义手机编辑账号注册
    /**
     * Read only when the service is started, in onStart; changing it afterwards does not reach a
     * timer that is already running.
     */
    public static int countDownType;

    /**
     * Static so the reference outlives the start call and onDestroy can find and cancel the
     * running timer.
     */
    private static JCountDownTimer countDownTimer;
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only through startService and
        // stopService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // 120000 ms in total with a tick every 1000 ms; each start builds a new timer and replaces
        // the static reference.
        countDownTimer=new JCountDownTimer(120000L,1000L,countDownType);
        countDownTimer.setCountTimerListener(new JCountDownTimer.JCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished, int countDownType) {
                // Status 1 marks a tick, against status 2 for the end in onFinish.
                CountDownBean data=new CountDownBean();
                data.setStatus(1);
                data.setCountDownType(countDownType);
                // Integer division drops the fraction, so 59500 ms left shows as 59 followed by
                // the localized seconds text.
                data.setMsg((millisUntilFinished/1000)+getString(R.string.bindEmailPhoneFragment_seconds));
                sendAction(data);
                Log.d("countDownTimer","time:"+millisUntilFinished/1000);

            }
            @Override
            public void onFinish(int countDownType) {
                CountDownBean data=new CountDownBean();
                // Status 2 tells receivers the countdown is over, and the message becomes the
                // resend text.
                data.setStatus(2);
                data.setCountDownType(countDownType);
                data.setMsg(getString(R.string.chatFragment_resends));
                sendAction(data);
                Log.d("countDownTimer","finish:");

            }
        });
        countDownTimer.start();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default implementation passes each start on to onStart, which is where the timer is
        // created.
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onDestroy() {
        // The null check covers a destroy that follows no start, and clearing the field drops the
        // cancelled timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
    public void sendAction(CountDownBean data) {
        Intent intent=new Intent();
        intent.setAction(REGISTER_RECEIVER_ACTION);
        // Receivers filtering on REGISTER_RECEIVER_ACTION read the bean from the extra named
        // "data".
        intent.putExtra("data", data);
        sendBroadcast(intent);
    }
}
