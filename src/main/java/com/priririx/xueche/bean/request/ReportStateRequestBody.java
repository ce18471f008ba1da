/*
 * Request body with an int data type and an int user id, plus the header built from the Context
 * passed to its only constructor.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class ReportStateRequestBody extends BaseRequestBody {
    private int DataType;
    private int UserId;

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * The header is omitted, so two bodies with equal fields print the same.
     */
    @Override
    public String toString() {
        return "ReportStateRequestBody{" +
                "DataType=" + DataType +
                ", UserId=" + UserId +
                '}';
    }

    public ReportStateRequestBody(Context context) {
        super(context);
    }
}
