package com.priririx.xueche.bean;

/**
 * An insurance line of OrderDetailResp.insurance; no member is read.
 */
public class Insurance2Bean extends BaseBean {
}
