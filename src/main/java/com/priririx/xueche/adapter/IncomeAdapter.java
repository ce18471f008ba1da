package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priririx.xueche.bean.IncomeBean;

import java.util.List;

/**
 * Rows of the income list: student and date, then the subject fee and the amount.
 */
public class IncomeAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<IncomeBean> mList;

    public IncomeAdapter(Context context, List<IncomeBean> list) {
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
        IncomeBean bean = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getUser() + "  " + bean.getDate());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getKemufee() + "  " + bean.getMoney());
        return convertView;
    }
}
