/*
 * Pairs a groupTitle string with a StudentInfoBean; both start null and change only through the
 * setters.
 */
package com.priririx.xueche.bean;

public class CouehLog extends BaseBean {

    private String groupTitle;
    private StudentInfoBean studentBean;

    public StudentInfoBean getStudentBean() {
        return studentBean;
    }

    public void setStudentBean(StudentInfoBean studentBean) {
        this.studentBean = studentBean;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }
}
