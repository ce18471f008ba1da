/*
 * Request body holding phoneOrEmail and a country code; the Context constructor adds the header,
 * and the no-arg one leaves it null.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class UserNameActionReq extends BaseRequestBody {

    public UserNameActionReq() {
    }

    public UserNameActionReq(Context context) {
        super(context);
    }

    private String phoneOrEmail;
    private String Country_code;

    public String getPhoneOrEmail() {
        return phoneOrEmail;
    }

    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }

    public String getCountry_code() {
        return Country_code;
    }

    public void setCountry_code(String country_code) {
        Country_code = country_code;
    }

    /**
     * Prints both fields but not the header.
     */
    @Override
    public String toString() {
        return "RegisterCodeReqBody{" +
                "phoneOrEmail='" + phoneOrEmail + '\'' +
                ", Country_code='" + Country_code + '\'' +
                '}';
    }
}
