package com.priririx.xueche.adapter;

import android.content.Context;

import com.priririx.xueche.bean.MustPassBean;

import java.util.List;

/**
 * Rows of the pass tips: title with its time, and the content below.
 */
public class MustPassAdapter extends TwoLineAdapter<MustPassBean> {

    public MustPassAdapter(Context context, List<MustPassBean> list) {
        super(context, list);
    }

    @Override
    protected String firstLine(MustPassBean item) {
        return item.getTitle() + "  " + item.getTime();
    }

    @Override
    protected String secondLine(MustPassBean item) {
        return item.getContent();
    }
}
