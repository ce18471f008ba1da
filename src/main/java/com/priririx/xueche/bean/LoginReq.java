package com.priririx.xueche.bean;

/**
 * Body of the gateway login: the account (phone number or e-mail) and its password.
 */
public class LoginReq extends BaseBean {

    private String username;
    private String password;
    private String email;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
