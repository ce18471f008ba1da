/*
 * Read by Gson from the student-pick list; it holds the relation id and the nested student
 * profile.
 */
package com.priririx.xueche.bean;

/**
 * A coach-student relation: {"id","studentInfo":{StudentInfoBean}}.
 */
public class StudentBean extends BaseBean {

    private String id;
    private StudentInfoBean studentInfo;

    public String getId() {
        return id;
    }

    public StudentInfoBean getStudentInfo() {
        return studentInfo;
    }
}
