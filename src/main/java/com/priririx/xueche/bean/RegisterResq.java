package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Answer of the user-service register call: {"code":"200","data":{"token":…,"info":{"userId":…}}}.
 */
public class RegisterResq extends BaseResponse {

    private RegisterData data;

    /**
     * The new session token and the new account.
     */
    public static class RegisterData extends BaseBean {
        private String token;
        private Info info;

        public String getToken() {
            return token;
        }

        public Info getInfo() {
            return info;
        }
    }

    /**
     * The registered account's id.
     */
    public static class Info extends BaseBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    public RegisterData getData() {
        return data;
    }
}
