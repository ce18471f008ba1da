package com.priririx.xueche.bean;

/**
 * A tag (VideoBean.tagList and BalloonBean.Tags element); no member is read.
 */
public class TagBean extends BaseBean {
}
