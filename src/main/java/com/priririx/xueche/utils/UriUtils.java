/*
 * Relative request paths, with no host and no leading slash, grouped into tourist,
 * certificate/visa dictionary and order features.
 */
package com.priririx.xueche.utils;

public class UriUtils {

    //-----------------旅客-----------------
    /**新增旅客或介绍人*/
    public static final String TOURIST_ADD = "tourist/add";

    /**旅客列表*/
    public static final String TOURIST_LIST = "tourist/list";

    /**修改旅客信息*/
    public static final String TOURIST_EDIT = "tourist/edit";

    /**删除旅客  tourist/deletelist*/
    public static final String TOURIST_DELETE = "tourist/deletelist";

    /**旅客详情*/
    public static final String TOURIST_DETAIL = "tourist/touristdetail";
    /**保险列表*/
    public static final String INSURANCES_URL = "tour/package-insurane";


    /**-------------------证件签证-----------------*/
    public static final String CERT_VISA = "service/dictionary";

    /**-------------------订单-----------------*/
    public static final String ORDER_ADD = "order/add";

}
