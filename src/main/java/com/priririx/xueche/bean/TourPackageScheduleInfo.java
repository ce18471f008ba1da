package com.priririx.xueche.bean;

/**
 * Trip schedule entry, stored as a list by JBHPreferenceUtil; no fields are read.
 */
public class TourPackageScheduleInfo extends BaseBean {
}
