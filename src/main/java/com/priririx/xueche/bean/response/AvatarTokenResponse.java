package com.priririx.xueche.bean.response;

import com.google.gson.annotations.SerializedName;
import com.priririx.xueche.bean.BaseBean;

/**
 * Upload token for a new avatar: {"UpToken":…,"data":{"token":…,"key":…}} (older screens read
 * UpToken, newer ones data).
 */
public class AvatarTokenResponse extends BaseResponse {

    @SerializedName("UpToken")
    private String upToken;
    private TokenData data;

    /**
     * The upload token and the file key to upload under.
     */
    public static class TokenData extends BaseBean {
        private String token;
        private String key;

        public String getToken() {
            return token;
        }

        public String getKey() {
            return key;
        }
    }

    public String getUpToken() {
        return upToken;
    }

    public TokenData getData() {
        return data;
    }
}
