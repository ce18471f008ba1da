package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.BaseBean;
import com.priririx.xueche.bean.User;

/**
 * Answer of the gateway login: {"data":{"token":…,"info":{User}},"ignoreOptional":…,"setting":…}.
 */
public class LoginResponse extends BaseResponse {

    private LoginData data;
    private boolean ignoreOptional;
    private boolean setting;

    /**
     * The session token and the account that logged in.
     */
    public static class LoginData extends BaseBean {
        private String token;
        private User info;

        public String getToken() {
            return token;
        }

        public User getInfo() {
            return info;
        }
    }

    public LoginData getData() {
        return data;
    }

    public String getToken() {
        return data == null ? null : data.token;
    }

    public User getUserInfo() {
        return data == null ? null : data.info;
    }

    public boolean getIgnoreOptional() {
        return ignoreOptional;
    }

    /**
     * Whether the account's profile (nickname, avatar) is already set up.
     */
    public boolean isSetting() {
        return setting;
    }
}
