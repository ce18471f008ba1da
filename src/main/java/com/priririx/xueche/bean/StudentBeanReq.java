/*
 * Groups the filters for a query on a coach's students: the coach id, a subject and three state
 * markers. All five fields are Strings that stay null until set, and none is checked or converted
 * here.
 */
package com.priririx.xueche.bean;

public class StudentBeanReq extends BaseBean{


    /**
     * coachId is held as a String, not a number, so callers pass the id in its text form.
     */
    private String coachId;//教练id

    /**
     * The three state fields hold whatever codes the caller supplies, and this class defines none
     * of them.
     */
    private String relationStates;//师徒关系标识
    private String studyStates;//考试状态
    private String examTimes;//考试次数状态

    private String subject;//科目

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public String getExamTimes() {
        return examTimes;
    }

    public void setExamTimes(String examTimes) {
        this.examTimes = examTimes;
    }
}
