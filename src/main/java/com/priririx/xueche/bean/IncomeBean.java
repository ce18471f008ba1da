package com.priririx.xueche.bean;

/**
 * One income entry of the coach: {"user","kemufee","money","date"} (kemufee = which fee).
 */
public class IncomeBean extends BaseBean {

    private String user;
    private String kemufee;
    private String money;
    private String date;

    public String getUser() {
        return user;
    }

    public String getKemufee() {
        return kemufee;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }
}
