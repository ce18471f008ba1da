/*
 * Request body holding ten order values plus the header built from the Context passed to its only
 * constructor.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class OrderCreateReq extends BaseRequestBody {

    /**
     * Unlike in CreateBean, the ids here are Strings, so callers holding int ids must convert them
     * first.
     */
    private String billType;
    private String categoryCode;
    private String coachUid;
    /**
     * needBill is a String, not a boolean, and nothing here restricts which values it takes.
     */
    private String needBill;
    private String payType;
    /**
     * price is a primitive double, so an unset price reads 0.0 and cannot be told apart from a
     * real zero.
     */
    private double price;
    private String projectTypeCode;
    private String serviceStationId;
    private String studentUid;
    private String trainPlaceId;

    public OrderCreateReq(Context context) {
        super(context);
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCoachUid() {
        return coachUid;
    }

    public void setCoachUid(String coachUid) {
        this.coachUid = coachUid;
    }

    public String getNeedBill() {
        return needBill;
    }

    public void setNeedBill(String needBill) {
        this.needBill = needBill;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getServiceStationId() {
        return serviceStationId;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public String getStudentUid() {
        return studentUid;
    }

    public void setStudentUid(String studentUid) {
        this.studentUid = studentUid;
    }

    public String getTrainPlaceId() {
        return trainPlaceId;
    }

    public void setTrainPlaceId(String trainPlaceId) {
        this.trainPlaceId = trainPlaceId;
    }
}
