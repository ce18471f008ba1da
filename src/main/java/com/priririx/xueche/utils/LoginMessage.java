/*
 * Keeps the IM login credentials in SharedPreferencesUtil and guards repeated login attempts. Both
 * login methods end in loginService, which records that an attempt is in progress and when it
 * started. isLogin lets a new attempt through if none is in progress or the last one began over 30
 * seconds ago. Nothing in this class sets isLogining back to false, so after the first attempt the
 * 30-second window is the only gate.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

/**
 * 单例设计 登录im 消息服务
 */
public class LoginMessage {

    private static LoginMessage loginMessage = null;

    public static LoginMessage instance() {
        if (loginMessage == null) {
            synchronized (LoginMessage.class) {
                loginMessage = new LoginMessage();
            }
        }
        return loginMessage;
    }

    private LoginMessage() {
    }

    /**
     * 是否正在登录中
     */
    public boolean isLogining = false;
    private long loginTime = 0;


    /**
     * Handler() binds to the looper of the thread that first calls instance(), so that thread must
     * have a looper.
     */
    private Handler uiHandler = new Handler();


    /**
     * 清除登录数据
     */
    public void clearLogin(Context mcontext) {
        SharedPreferencesUtil.clearLogin(mcontext);
    }

    /**
     * 登录
     */
    public void login(Context mcontext, String imUser, String imPassword) {
        if (TextUtils.isEmpty(imUser) || TextUtils.isEmpty(imPassword)) return;
        SharedPreferencesUtil.putImLogin(mcontext, new String[]{imUser, imPassword});
        loginService(imUser, imPassword);
    }

    /**
     * 登录
     */
    public void login(Context mcontext) {
        String logUser[] = SharedPreferencesUtil.getImLogin(mcontext);
        // Index 0 is the user and index 1 the password, the same order login(Context, String,
        // String) stores them in.
        String logName = logUser[0];
        String logPasd = logUser[1];
        if (TextUtils.isEmpty(logName) || TextUtils.isEmpty(logPasd)) return;
        loginService(logName, logPasd);
    }

    private void loginService(final String loginName, final String mPassword) {
        if (isLogin()) {
            isLogining = true;
            loginTime = System.currentTimeMillis();
            uiHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 200);
        }
    }

    /**
     * 没有登录或超时改变登电登录状态
     */
    private boolean isLogin() {
        // Example: an attempt started at 10,000 ms and a check at 45,000 ms gives 35,000 > 30,000,
        // so a new attempt is allowed.
        return !isLogining || System.currentTimeMillis() - loginTime > 1000 * 30;
    }


}
