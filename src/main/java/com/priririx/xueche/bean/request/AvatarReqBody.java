package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

/**
 * Asks for the download URL of an uploaded avatar: {"key"}.
 */
public class AvatarReqBody extends BaseBean {

    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
