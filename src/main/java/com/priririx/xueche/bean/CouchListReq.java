package com.priririx.xueche.bean;

/**
 * Query for a coach's remarks: {"coachId"}.
 */
public class CouchListReq extends BaseBean {

    private String coachId;

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }
}
