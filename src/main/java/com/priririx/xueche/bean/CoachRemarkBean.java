/*
 * Gson builds the nested studentInfo and coach objects from their JSON objects; either one is null
 * when its key is absent. Every field has only a getter.
 */
package com.priririx.xueche.bean;

/**
 * One remark a student left on the coach, with the coach's totals:
 * {"remark","stars","addTime","type","studentInfo":{StudentInfoBean},"coach":{CoachBean}}.
 */
public class CoachRemarkBean extends BaseBean {

    private String remark;
    /**
     * Kept as text; Gson also accepts a JSON number here and stores it as a string.
     */
    private String stars;
    private String addTime;
    private String type;
    private StudentInfoBean studentInfo;
    private CoachBean coach;

    public String getRemark() {
        return remark;
    }

    public String getStars() {
        return stars;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getType() {
        return type;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }

    public CoachBean getCoach() {
        return coach;
    }
}
