package com.priririx.xueche.bean.response;

/**
 * Answer of a comment list; no caller reads a payload.
 */
public class CommentListResponse extends BaseResponse {
}
