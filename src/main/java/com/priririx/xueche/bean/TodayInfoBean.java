/*
 * Sorts StudentCoachBean entries into three lists (today, yesterday and moreBefore), and each list
 * stays null until set. The getters return the stored list itself, so adding to a returned list
 * changes this bean. Nothing stops one entry from appearing in two lists.
 */
package com.priririx.xueche.bean;

import java.util.ArrayList;

public class TodayInfoBean  extends BaseBean{

    private ArrayList<StudentCoachBean> today;
    private ArrayList<StudentCoachBean> yesterday;
    private ArrayList<StudentCoachBean> moreBefore;

    public ArrayList<StudentCoachBean> getToday() {
        return today;
    }

    public void setToday(ArrayList<StudentCoachBean> today) {
        this.today = today;
    }

    public ArrayList<StudentCoachBean> getYesterday() {
        return yesterday;
    }

    public void setYesterday(ArrayList<StudentCoachBean> yesterday) {
        this.yesterday = yesterday;
    }

    public ArrayList<StudentCoachBean> getMoreBefore() {
        return moreBefore;
    }

    public void setMoreBefore(ArrayList<StudentCoachBean> moreBefore) {
        this.moreBefore = moreBefore;
    }
}
