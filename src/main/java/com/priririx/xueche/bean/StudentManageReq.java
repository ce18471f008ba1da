/*
 * Has the same filter shape as StudentBeanReq without examTimes and subject: a coach id plus
 * relation and study states. Each is a String that stays null until set.
 */
package com.priririx.xueche.bean;

public class StudentManageReq extends BaseBean{


    private String coachId;//教练id

    private String relationStates;//师徒关系标识
    private String studyStates;//考试状态

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getRelationStates() {
        return relationStates;
    }

    public void setRelationStates(String relationStates) {
        this.relationStates = relationStates;
    }

    public String getStudyStates() {
        return studyStates;
    }

    public void setStudyStates(String studyStates) {
        this.studyStates = studyStates;
    }
}
