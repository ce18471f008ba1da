package com.priririx.xueche.bean;

/**
 * A video tag (VideoBean.tagList element); no member is read.
 */
public class TagBean extends BaseBean {
}
