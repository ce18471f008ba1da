/*
 * Request body holding phone, email, a combined phoneOrEmail, a country code and a phone code;
 * only the Context constructor fills the header.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class RegisterCodeReqBody extends BaseRequestBody {
    /**
     * Nothing checks which of phone, email or phoneOrEmail is set, so any of them may be null or
     * set together.
     */
    private String phone;
    private String email;
    private String Country_code;
    private String phone_code;
    private String phoneOrEmail;

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    /**
     * This constructor leaves the header null.
     */
    public RegisterCodeReqBody() {
    }

    public RegisterCodeReqBody(Context context) {
        super(context);
    }

    public String getPhoneOrEmail() {
        return phoneOrEmail;
    }

    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry_code() {
        return Country_code;
    }

    public void setCountry_code(String country_code) {
        Country_code = country_code;
    }

    /**
     * Prints only phone and email; the codes, phoneOrEmail and the header are omitted.
     */
    @Override
    public String toString() {
        return "RegisterCodeReqBody{" +
                "phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
