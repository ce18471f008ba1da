package com.priririx.xueche.bean;

/**
 * Query for a coach's students grouped by study day: {"coachId"}.
 */
public class StudentListReq extends BaseBean {

    private String coachId;

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }
}
