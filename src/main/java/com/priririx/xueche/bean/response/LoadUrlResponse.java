package com.priririx.xueche.bean.response;

/**
 * Download URL of an uploaded file: {"data":"http://…"}.
 */
public class LoadUrlResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
