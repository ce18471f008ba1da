package com.priririx.xueche.bean;

/**
 * A file of BalloonBean.BalloonFiles; no member is read.
 */
public class BalloonFiles extends BaseBean {
}
