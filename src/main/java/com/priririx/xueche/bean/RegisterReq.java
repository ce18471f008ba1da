/*
 * Filled through setters and sent as JSON. Gson leaves out string fields that are still null,
 * while roleId is always sent and is 0 if never set. Only username and password have getters.
 */
package com.priririx.xueche.bean;

/**
 * Account registration: {"username","code","password","roleId":int,"nickname"}.
 */
public class RegisterReq extends BaseBean {

    private String username;
    private String code;
    private String password;
    private int roleId;
    private String nickname;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
