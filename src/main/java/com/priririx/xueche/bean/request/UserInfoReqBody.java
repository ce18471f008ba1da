/*
 * Nickname-change body: the Context goes only to the superclass constructor, and setNickName then
 * adds the name.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

/**
 * Nickname change: {"nickName","header"}.
 */
public class UserInfoReqBody extends BaseRequestBody {

    private String nickName;

    public UserInfoReqBody(Context context) {
        super(context);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
