package com.priririx.xueche.adapter;

import android.content.Context;

import com.priririx.xueche.bean.IncomeBean;

import java.util.List;

/**
 * Rows of the income list: student and date, then the subject fee and the amount.
 */
public class IncomeAdapter extends TwoLineAdapter<IncomeBean> {

    public IncomeAdapter(Context context, List<IncomeBean> list) {
        super(context, list);
    }

    @Override
    protected String firstLine(IncomeBean item) {
        return item.getUser() + "  " + item.getDate();
    }

    @Override
    protected String secondLine(IncomeBean item) {
        return item.getKemufee() + "  " + item.getMoney();
    }
}
