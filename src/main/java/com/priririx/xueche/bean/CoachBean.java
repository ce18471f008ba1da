/*
 * Holds one coach's profile as flat fields with get/set pairs, plus a list of CoachCommentBean
 * entries; no method computes, validates or links any of the values.
 */
package com.priririx.xueche.bean;

import java.util.ArrayList;

public class CoachBean extends BaseBean {

    /**
     * id and coachUid are separate strings, and nothing here ties one to the other.
     */
    private String id;
    private String coachUid;
    /**
     * couchName and realName are stored independently; setting one never touches the other.
     */
    private String couchName;
    private String realName;
    private String experience;
    /**
     * starValue and passRate are ints that default to 0 when never set, while the teaching and
     * remark counts below are kept as strings.
     */
    private int starValue;
    private String teachNum;
    private int passRate;
    private String totalTeachNum;
    private String totalRemarkNum;
    private String introduction;
    private String icon;
    /**
     * commentnum is a string set on its own and is not derived from comentList, so the two can
     * disagree, for example "12" alongside a list of three.
     */
    private String commentnum;
    private ArrayList<CoachCommentBean> comentList;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoachUid() {
        return coachUid;
    }

    public void setCoachUid(String coachUid) {
        this.coachUid = coachUid;
    }

    public String getCouchName() {
        return couchName;
    }

    public void setCouchName(String couchName) {
        this.couchName = couchName;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getStarValue() {
        return starValue;
    }

    public void setStarValue(int starValue) {
        this.starValue = starValue;
    }

    public String getTeachNum() {
        return teachNum;
    }

    public void setTeachNum(String teachNum) {
        this.teachNum = teachNum;
    }

    public int getPassRate() {
        return passRate;
    }

    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    public String getTotalTeachNum() {
        return totalTeachNum;
    }

    public void setTotalTeachNum(String totalTeachNum) {
        this.totalTeachNum = totalTeachNum;
    }

    public String getTotalRemarkNum() {
        return totalRemarkNum;
    }

    public void setTotalRemarkNum(String totalRemarkNum) {
        this.totalRemarkNum = totalRemarkNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    /**
     * Returns the stored list itself, which is null if setComentList was never called.
     */
    public ArrayList<CoachCommentBean> getComentList() {
        return comentList;
    }

    public void setComentList(ArrayList<CoachCommentBean> comentList) {
        this.comentList = comentList;
    }
}
