package com.priririx.xueche.bean;

/**
 * Coach profile update: {"id","headPicture"} (headPicture is the uploaded file's key).
 */
public class SaveInfoReq extends BaseBean {

    private String id;
    private String headPicture;

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }
}
