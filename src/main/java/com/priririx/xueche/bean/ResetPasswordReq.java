/*
 * Adds the fields of a password reset request on top of BaseRequestBody: the new password, the
 * phone or email that identifies the account, a code and a country code. All four are plain
 * Strings with no checks.
 */
package com.priririx.xueche.bean;

import android.content.Context;

import com.priririx.xueche.bean.request.BaseRequestBody;

public class ResetPasswordReq extends BaseRequestBody {

    private String newPassword;
    private String phoneOrEmail;
    private String code;

    /**
     * Country_code keeps its underscore and capital letter, and its accessors getCountry_code and
     * setCountry_code follow that spelling.
     */
    private String Country_code;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }

    public String getPhoneOrEmail() {
        return phoneOrEmail;
    }


    /**
     * The no-argument constructor leaves all four fields null. The Context constructor passes the
     * context to BaseRequestBody and likewise sets none of the fields declared here.
     */
    public ResetPasswordReq() {
    }

    public ResetPasswordReq(Context context) {
        super(context);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry_code() {
        return Country_code;
    }

    public void setCountry_code(String country_code) {
        Country_code = country_code;
    }

    @Override
    public String toString() {
        return "RegisterReqBody{" +
                "phoneOrEmail='" + phoneOrEmail + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", code='" + code + '\'' +
                ", Country_code='" + Country_code + '\'' +
                '}';
    }

}
