package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.User;

/**
 * The user's profile after an avatar change: {"user":{User}}.
 */
public class UserInfoResponse extends BaseResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
