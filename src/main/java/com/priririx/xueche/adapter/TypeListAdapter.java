package com.priririx.xueche.adapter;

import android.content.Context;

import com.priririx.xueche.bean.TypeBean;

import java.util.List;

/**
 * Rows of the class types to sign up for: the type's name, and its price below.
 */
public class TypeListAdapter extends TwoLineAdapter<TypeBean> {

    public TypeListAdapter(Context context, List<TypeBean> list) {
        super(context, list);
    }

    @Override
    protected String firstLine(TypeBean item) {
        return item.getTypename();
    }

    @Override
    protected String secondLine(TypeBean item) {
        return "¥" + item.getTypeprice();
    }
}
