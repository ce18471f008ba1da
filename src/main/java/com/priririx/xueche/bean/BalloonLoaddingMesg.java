package com.priririx.xueche.bean;

/**
 * An element of BalloonLoaddingMesgResponse.List; no member is read.
 */
public class BalloonLoaddingMesg extends BaseBean {
}
