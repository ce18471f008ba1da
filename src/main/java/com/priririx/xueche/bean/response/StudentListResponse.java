package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.TodayInfoBean;

/**
 * The coach's students by study day: {"data":{"today":[…],"yesterday":[…],"moreBefore":[…]}}.
 */
public class StudentListResponse extends BaseResponse {

    private TodayInfoBean data;

    public TodayInfoBean getData() {
        return data;
    }
}
