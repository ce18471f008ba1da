package com.priririx.xueche.bean.request;

/**
 * Body of the exercise-list call; no caller fills it, so it carries only the header.
 */
public class CommonReqBody extends BaseRequestBody {
}
