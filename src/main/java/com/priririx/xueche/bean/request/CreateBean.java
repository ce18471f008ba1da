/*
 * Plain holder of six order values, filled by the constructor or setters. It extends BaseBean
 * directly, so unlike the request bodies it carries no RequestHeader.
 */
package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

public class CreateBean extends BaseBean {

    public CreateBean(){}

    /**
     * Arguments follow the field order. coachUid, payChannel and studentUid are all Strings, so
     * swapping two of them still compiles.
     */
    public CreateBean(int classTypeId, String coachUid, String payChannel, Double price, String studentUid, int trainPlaceId) {
        this.classTypeId = classTypeId;
        this.coachUid = coachUid;
        this.payChannel = payChannel;
        this.price = price;
        this.studentUid = studentUid;
        this.trainPlaceId = trainPlaceId;
    }

    private int classTypeId;
    private String coachUid;
    private String payChannel;
    /**
     * Because price is a boxed Double, it is null after the no-arg constructor, and unboxing that
     * null throws a NullPointerException.
     */
    private Double price;
    private String studentUid;
    private int trainPlaceId;

    public int getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getCoachUid() {
        return coachUid;
    }

    public void setCoachUid(String coachUid) {
        this.coachUid = coachUid;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getStudentUid() {
        return studentUid;
    }

    public void setStudentUid(String studentUid) {
        this.studentUid = studentUid;
    }

    public int getTrainPlaceId() {
        return trainPlaceId;
    }

    public void setTrainPlaceId(int trainPlaceId) {
        this.trainPlaceId = trainPlaceId;
    }
}
