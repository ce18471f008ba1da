package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priririx.xueche.bean.MessageBean;

import java.util.List;

/**
 * Rows of the message list: title with its time, and the content below.
 */
public class MessageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MessageBean> mList;

    public MessageAdapter(Context context, List<MessageBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        MessageBean bean = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getTitle() + "  " + bean.getCreatetime());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getContent());
        return convertView;
    }
}
