/*
 * Carries one exam result for a student; callers fill it through the setters and Gson writes the
 * three fields.
 */
package com.priririx.xueche.bean;

/**
 * One exam result for a student: {"id","result":int,"examTime"}.
 */
public class StudentAdd2Req extends BaseBean {

    private String id;
    /**
     * An int, so a result that was never set is sent as 0.
     */
    private int result;
    private String examTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
