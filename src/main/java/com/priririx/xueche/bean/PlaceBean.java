package com.priririx.xueche.bean;

/**
 * A training place (place picker list element); no member is read yet.
 */
public class PlaceBean extends BaseBean {
}
