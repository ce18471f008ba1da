package com.priririx.xueche.bean.request;

/**
 * Body of the punctured-balloons call; no caller fills it, so it carries only the header.
 */
public class MyBalloonReqBody extends BaseRequestBody {
}
