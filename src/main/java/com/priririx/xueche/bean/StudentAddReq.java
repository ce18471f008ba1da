/*
 * Request body for one study record of a student under a coach; each field is set by the caller
 * and serialized under its own name.
 */
package com.priririx.xueche.bean;

/**
 * One study record for a student: {"coachId","studentId","type":int,"subject"}.
 */
public class StudentAddReq extends BaseBean {

    private String coachId;
    private String studentId;
    /**
     * An int, so a type that was never set goes out as 0.
     */
    private int type;
    private String subject;

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
