package com.priririx.xueche.adapter;

import android.content.Context;

import com.priririx.xueche.bean.MessageBean;

import java.util.List;

/**
 * Rows of the message list: title with its time, and the content below.
 */
public class MessageAdapter extends TwoLineAdapter<MessageBean> {

    public MessageAdapter(Context context, List<MessageBean> list) {
        super(context, list);
    }

    @Override
    protected String firstLine(MessageBean item) {
        return item.getTitle() + "  " + item.getCreatetime();
    }

    @Override
    protected String secondLine(MessageBean item) {
        return item.getContent();
    }
}
