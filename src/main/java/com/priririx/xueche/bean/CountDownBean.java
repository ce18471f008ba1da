package com.priririx.xueche.bean;

/**
 * One tick of the verification-code countdown, broadcast by RegisterCodeTimerService:
 * status 1 = running, 2 = finished; countDownType = which screen started it; msg = text to show.
 */
public class CountDownBean extends BaseBean {

    private int countDownType;
    private int status;
    private String msg;

    public int getCountDownType() {
        return countDownType;
    }

    public void setCountDownType(int countDownType) {
        this.countDownType = countDownType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
