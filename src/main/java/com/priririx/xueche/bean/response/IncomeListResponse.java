/*
 * Gson fills incomeList from the answer's key of the same name; the getter returns null, not an
 * empty list, when that key is absent.
 */
package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.IncomeBean;

import java.util.ArrayList;

/**
 * The coach's income entries: {"incomeList":[IncomeBean]}.
 */
public class IncomeListResponse extends BaseResponse {

    private ArrayList<IncomeBean> incomeList;

    public ArrayList<IncomeBean> getIncomeList() {
        return incomeList;
    }
}
