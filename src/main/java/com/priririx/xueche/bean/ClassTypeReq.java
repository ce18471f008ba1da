/*
 * Holds a categoryCode and a projectTypeCode as strings. It extends BaseBean directly, so unlike
 * BaseRequestBody subclasses it carries no RequestHeader.
 */
package com.priririx.xueche.bean;

public class ClassTypeReq extends BaseBean {

    private String categoryCode;
    private String projectTypeCode;

    public ClassTypeReq(){}
    /**
     * Both arguments are Strings, so swapping them still compiles; the no-argument form leaves
     * both null.
     */
    public ClassTypeReq(String categoryCode, String projectTypeCode) {
        this.categoryCode = categoryCode;
        this.projectTypeCode = projectTypeCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }
}
