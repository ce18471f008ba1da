package com.priririx.xueche.bean.request;

/**
 * Nickname and avatar change after registering: {"nickName","avatarFilekey"} (the uploaded file's key).
 */
public class EditAvatarAndNickNameReqBody extends BaseRequestBody {

    private String nickName;
    private String avatarFilekey;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarFilekey(String avatarFilekey) {
        this.avatarFilekey = avatarFilekey;
    }
}
