package com.priririx.xueche.bean.response;

/**
 * Answer of the SMS-code, code-check and profile-save calls; no caller reads a payload.
 */
public class RegisterResponse extends BaseResponse {
}
