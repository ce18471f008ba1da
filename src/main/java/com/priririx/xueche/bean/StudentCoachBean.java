package com.priririx.xueche.bean;

/**
 * A student of the coach and the subject being studied: {"subject","studentInfo":{StudentInfoBean}}.
 */
public class StudentCoachBean extends BaseBean {

    private String subject;
    private StudentInfoBean studentInfo;

    public String getSubject() {
        return subject;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }
}
